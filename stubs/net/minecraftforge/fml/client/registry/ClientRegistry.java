// Stand-in for Forge's ClientRegistry.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static final List<KeyBinding> BINDINGS = new ArrayList<>();

    /**
     * Only lists it; Forge adds to game settings.
     */
    public static void registerKeyBinding(KeyBinding binding) {
        BINDINGS.add(binding);
    }
}
