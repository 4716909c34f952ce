// Stand-in for Minecraft's ScaledResolution.
package net.minecraft.client.gui;

public class ScaledResolution {
    private final int height;

    /**
     * Height given directly here.
     */
    public ScaledResolution(int height) {
        this.height = height;
    }

    public int func_78328_b() {
        return height;
    }
}
