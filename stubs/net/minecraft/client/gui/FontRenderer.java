// Stand-in for Minecraft's FontRenderer.
package net.minecraft.client.gui;

public class FontRenderer {
    /**
     * Prints rather than drawing.
     */
    public void func_78276_b(String text, int x, int y, int colour) {
        System.out.printf("[Overlay] %d,%d #%06X %s%n", x, y, colour, text);
    }
}
