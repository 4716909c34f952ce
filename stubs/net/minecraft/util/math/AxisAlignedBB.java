// Stand-in for Minecraft's AxisAlignedBB.
package net.minecraft.util.math;

public class AxisAlignedBB {
    private final double[] min, max;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        min = new double[] {x1, y1, z1};
        max = new double[] {x2, y2, z2};
    }

    public AxisAlignedBB func_186662_g(double d) {
        return new AxisAlignedBB(min[0] - d, min[1] - d, min[2] - d, max[0] + d, max[1] + d, max[2] + d);
    }

    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] from = {start.x, start.y, start.z}, step = {end.x - start.x, end.y - start.y, end.z - start.z};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (step[i] == 0 && (from[i] < min[i] || from[i] > max[i])) return null;
            if (step[i] != 0) {
                double a = (min[i] - from[i]) / step[i], b = (max[i] - from[i]) / step[i];
                enter = Math.max(enter, Math.min(a, b));
                exit = Math.min(exit, Math.max(a, b));
            }
        }
        // A start inside the box gives the start itself as the hit; the game's version gives the
        // exit point.
        return enter > exit ? null : new RayTraceResult(start.func_178787_e(new Vec3d(step[0], step[1], step[2]).func_186678_a(enter)));
    }
}
