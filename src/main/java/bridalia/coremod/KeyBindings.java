/*
 * Defines the three lock-related key bindings and registers them with the client.
 */
package bridalia.coremod;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.input.Keyboard;

public class KeyBindings {
    /**
     * The defaults are L, Right arrow and Left arrow. The shared category string groups all three
     * under one heading in the controls menu.
     */
    public static final KeyBinding lockTarget = new KeyBinding("Lock/Unlock Target",Keyboard.KEY_L, "AHZNB`S TOOLS");
    public static final KeyBinding lockNextTarget = new KeyBinding("Next Target",Keyboard.KEY_RIGHT, "AHZNB`S TOOLS");
    public static final KeyBinding lockPreviousTarget = new KeyBinding("Previous Target",Keyboard.KEY_LEFT, "AHZNB`S TOOLS");

    /**
     * This has to run during start-up, as preInit does, before the keys can report presses.
     */
    public static void register() {
        ClientRegistry.registerKeyBinding(lockTarget);
        ClientRegistry.registerKeyBinding(lockNextTarget);
        ClientRegistry.registerKeyBinding(lockPreviousTarget);
    }
}
