// Stand-in for Minecraft's Vec3d.
package net.minecraft.util.math;

public class Vec3d {
    final double x, y, z;

    public Vec3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3d func_178787_e(Vec3d other) {
        return new Vec3d(x + other.x, y + other.y, z + other.z);
    }

    public Vec3d func_186678_a(double factor) {
        return new Vec3d(x * factor, y * factor, z * factor);
    }

    public double func_72438_d(Vec3d other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }
}
