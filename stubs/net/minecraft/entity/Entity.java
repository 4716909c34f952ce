// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L;
    private final String name;

    public Entity(World world, String name, double x, double y, double z) {
        field_70170_p = world;
        this.name = name;
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        world.field_72996_f.add(this);
    }

    public String func_70005_c_() {
        return name;
    }

    /**
     * Fixed at 1.53 here; the game scales each entity's own height.
     */
    public float func_70047_e() {
        return 0.85F * 1.8F;
    }

    public Vec3d func_174824_e(float partialTicks) {
        return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
    }

    public Vec3d func_70676_i(float partialTicks) {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Built fresh from the position, always 0.6 by 1.8, unlike the game's stored box.
     */
    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - 0.3, field_70163_u, field_70161_v - 0.3, field_70165_t + 0.3, field_70163_u + 1.8, field_70161_v + 0.3);
    }

    public float func_70032_d(Entity other) {
        return (float) func_174824_e(1).func_72438_d(other.func_174824_e(1));
    }

    public void func_145747_a(TextComponentString message) {
        System.out.println("[Chat] " + message.text);
    }
}
