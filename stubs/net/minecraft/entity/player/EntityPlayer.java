// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    /**
     * Plain fields; the game reads hands from inventory.
     */
    public ItemStack mainHand = new ItemStack(null), offHand = new ItemStack(null);

    public EntityPlayer(World world, String name, double x, double y, double z) {
        super(world, name, x, y, z);
    }

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public ItemStack func_184592_cb() {
        return offHand;
    }
}
