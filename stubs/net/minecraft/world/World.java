// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final boolean field_72995_K;

    public World(boolean remote) {
        field_72995_K = remote;
    }
}
