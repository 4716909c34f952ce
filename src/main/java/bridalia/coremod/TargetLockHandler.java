/*
 * Holds at most one locked entity in a static field and drives three client event hooks from it.
 * Key presses lock the entity hit by a 32-block look ray, clear the lock, or cycle it through
 * entities within 32 blocks ordered by distance. Each client player tick turns the local player's
 * camera to the target's eyes, and drops the lock once the target is dead or in another world. The
 * HUD pass draws the target's name and, for a player target, their helmet and held items near the
 * lower left.
 */
package bridalia.coremod;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TargetLockHandler {


    /**
     * Static; cleared by the toggle key, or by a tick once the target is dead or in another world.
     * Cycling replaces it but never empties it.
     */
    private static Entity lockedTarget = null;

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();

        // The toggle is handled before the cycle keys, so its change is in place when cycling runs
        // in the same event. A press with nothing on the ray leaves the lock empty and sends no
        // message.
        if (KeyBindings.lockTarget.func_151468_f()) {
            if (lockedTarget != null) {
                lockedTarget = null;
                mc.field_71439_g.func_145747_a(new TextComponentString("Target unlocked."));
            } else {
                Entity target = rayTraceEntity(mc.field_71439_g, 32.0);
                if (target != null) {
                    lockedTarget = target;
                    mc.field_71439_g.func_145747_a(new TextComponentString("Locked onto entity: " + lockedTarget.func_70005_c_()));
                }
            }
        }

        if (KeyBindings.lockNextTarget.func_151468_f()) {
            cycleTarget(mc.field_71439_g, true);
        }

        if (KeyBindings.lockPreviousTarget.func_151468_f()) {
            cycleTarget(mc.field_71439_g, false);
        }
    }



    /**
     * Returns the first entity whose box the eye-level look ray enters within range, or null. The
     * player itself is skipped.
     */
    private Entity rayTraceEntity(EntityPlayer player, double range) {
        Vec3d eyePos = player.func_174824_e(1.0F);
        Vec3d lookVec = player.func_70676_i(1.0F);
        Vec3d rayEnd = eyePos.func_178787_e(lookVec.func_186678_a(range));
        Entity pointedEntity = null;
        double minDistance = range;

        // Each box is tested on its own, and the smallest entry distance wins. With hits at 6 and
        // 12 blocks, the one at 6 is returned. Because minDistance starts at range and the test is
        // strict, a hit exactly at the ray's end is dropped.
        for (Entity entity : player.field_70170_p.field_72996_f) {
            if (entity == player) continue;

            // Boxes are grown by 0.3 on every side, so small entities are easier to hit than their
            // true bounds.
            AxisAlignedBB boundingBox = entity.func_174813_aQ().func_186662_g(0.3);
            RayTraceResult result = boundingBox.func_72327_a(eyePos, rayEnd);

            if (result != null) {
                double distance = eyePos.func_72438_d(result.field_72307_f);
                if (distance < minDistance) {
                    minDistance = distance;
                    pointedEntity = entity;
                }
            }
        }
        return pointedEntity;
    }

    /**
     * This only moves an existing lock and never sets the first one.
     */
    private void cycleTarget(EntityPlayer player, boolean next) {
        Minecraft mc = Minecraft.func_71410_x();
        if (lockedTarget == null) {
            mc.field_71439_g.func_145747_a(new TextComponentString("No target is locked."));
            return;
        }

        // Sorted by distance from the player, so the order holds from press to press and "next"
        // moves to the next entity farther out.
        List<Entity> nearbyEntities = mc.field_71441_e.field_72996_f.stream()
                .filter(entity -> entity != player && entity.func_70032_d(player) <= 32)
                .sorted(Comparator.comparingDouble(entity -> entity.func_70032_d(player)))
                .collect(Collectors.toList());

        // The list is empty only when no other entity is within 32 blocks. In that case the
        // current lock is kept.
        if (nearbyEntities.isEmpty()) {
            mc.field_71439_g.func_145747_a(new TextComponentString("No nearby entities to switch targets."));
            return;
        }

        int currentIndex = nearbyEntities.indexOf(lockedTarget);
        // A target that has left the 32-block range or the world list is replaced by the entity
        // nearest the player instead of cycling.
        if (currentIndex == -1) {
            lockedTarget = nearbyEntities.get(0);
            mc.field_71439_g.func_145747_a(new TextComponentString("Locked onto entity: " + lockedTarget.func_70005_c_()));
            return;
        }

        // The index wraps at both ends. With 4 entities, next from index 3 gives 4, which resets
        // to 0, and previous from index 0 gives -1, which becomes 3. If the target is the only
        // entity, it is selected again.
        int newIndex = next ? currentIndex + 1 : currentIndex - 1;

        if (newIndex < 0) {
            newIndex = nearbyEntities.size() - 1;
        }
        if (newIndex >= nearbyEntities.size()) {
            newIndex = 0;
        }

        lockedTarget = nearbyEntities.get(newIndex);
        mc.field_71439_g.func_145747_a(new TextComponentString("Locked onto entity: " + lockedTarget.func_70005_c_()));
    }

    @SubscribeEvent
    public void onPlayerUpdate(TickEvent.PlayerTickEvent event) {
        // Runs only on the client world and only while a lock exists, so server ticks never touch
        // the camera.
        if (!event.player.field_70170_p.field_72995_K || lockedTarget == null) return;

        Minecraft mc = Minecraft.func_71410_x();
        Entity player = mc.field_71439_g;
        // When the lock is cleared here, the camera is left unchanged for that tick.
        if (lockedTarget.field_70128_L || lockedTarget.field_70170_p != player.field_70170_p) {
            lockedTarget = null;
            return;
        }

        double deltaX = lockedTarget.field_70165_t - player.field_70165_t;
        // The vertical offset is measured from eye to eye, so the camera aims at the target's eye
        // level rather than its feet.
        double deltaY = lockedTarget.field_70163_u + lockedTarget.func_70047_e() - (player.field_70163_u + player.func_70047_e());
        double deltaZ = lockedTarget.field_70161_v - player.field_70161_v;
        double distance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        // atan2 measures from the +X axis, and subtracting 90 gives the game's yaw, where 0 faces
        // +Z. A target 5 blocks along +Z gives atan2(5, 0) = 90, so yaw is 0. A target along +X
        // gives yaw -90.
        float targetYaw = (float) (Math.atan2(deltaZ, deltaX) * (180D / Math.PI)) - 90.0F;
        // The sign is negated because looking up is a negative pitch. A target 1 block up at 1
        // block horizontal distance gives atan2(1, 1) = 45, so pitch is -45.
        float targetPitch = (float) -(Math.atan2(deltaY, distance) * (180D / Math.PI));

        // Yaw is set directly with no smoothing, so the view snaps onto the target on every tick.
        mc.field_71439_g.field_70177_z = targetYaw;

        mc.field_71439_g.field_70125_A = Math.max(-90.0F, Math.min(90.0F, targetPitch));
    }

    /**
     * Lowest priority makes this run after other handlers of the same text event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderOverlay(RenderGameOverlayEvent.Text event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;

        if (lockedTarget != null) {
            int x = 10;
            // Rows start 50 scaled pixels above the bottom and step down by 10. With a scaled
            // height of 240, the name is at 190 and the main-hand line at 220. An empty item
            // leaves its row blank instead of moving later rows up.
            int y = event.getResolution().func_78328_b() - 50;

            mc.field_71466_p.func_78276_b(lockedTarget.func_70005_c_(), x, y, 0xFFFFFF);

            if (lockedTarget instanceof EntityPlayer) {
                EntityPlayer targetPlayer = (EntityPlayer) lockedTarget;

                // Armour slot 3 is the head slot, so this is the helmet.
                ItemStack helmet = targetPlayer.field_71071_by.func_70440_f(3);
                if (!helmet.func_190926_b()) {
                    mc.field_71466_p.func_78276_b(helmet.func_82833_r(), x, y + 10, 0xFFFF00);
                }

                ItemStack offHand = targetPlayer.func_184592_cb();
                if (!offHand.func_190926_b()) {
                    mc.field_71466_p.func_78276_b("L: " + offHand.func_82833_r(), x, y + 20, 0xFFAA00);
                }

                ItemStack mainHand = targetPlayer.func_184614_ca();
                if (!mainHand.func_190926_b()) {
                    mc.field_71466_p.func_78276_b("R: " + mainHand.func_82833_r(), x, y + 30, 0xFFAA00);
                }
            }
        }
    }

}
