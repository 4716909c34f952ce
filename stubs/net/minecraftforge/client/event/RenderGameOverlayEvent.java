// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent {
    public enum ElementType { TEXT }

    private final ScaledResolution resolution;

    RenderGameOverlayEvent(ScaledResolution resolution) {
        this.resolution = resolution;
    }

    /**
     * Always TEXT; Forge's reports the element being drawn.
     */
    public ElementType getType() {
        return ElementType.TEXT;
    }

    public ScaledResolution getResolution() {
        return resolution;
    }

    public static class Text extends RenderGameOverlayEvent {
        public Text(ScaledResolution resolution) {
            super(resolution);
        }
    }
}
