// Stands in for the game's launcher: loads the mod as Forge does and plays a script of commands.
package net.minecraft.client.main;

import java.io.*;
import java.lang.reflect.Method;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.*;
import org.lwjgl.input.Keyboard;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Main {
    /**
     * Unlike the game's main, which parses launch options and starts the client, this takes a mod
     * class name, then plays a script from standard input.
     */
    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]));
        play(new BufferedReader(new InputStreamReader(System.in)));
    }

    public static void load(Class<?> modClass) throws Exception {
        System.out.println("[Forge] loading " + modClass.getAnnotation(Mod.class).modid());
        Object instance = modClass.newInstance();
        // Posts only pre-initialization then initialization, unlike Forge, which also posts
        // post-initialization.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(instance, event);
            }
        }
        for (KeyBinding binding : ClientRegistry.BINDINGS) System.out.println("[Controls] " + binding.category + ": " + binding.description + " = " + Keyboard.getKeyName(binding.keyCode));
    }

    public static void play(BufferedReader script) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        // Every script gets a fresh client world and player at 0, 64, 0.
        World world = mc.field_71441_e = new World(true);
        EntityPlayer me = mc.field_71439_g = new EntityPlayer(world, "Player", 0, 64, 0);
        mc.field_71466_p = new FontRenderer();
        for (String line; (line = script.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            switch (w[0] + w.length) {
            case "entity5":
                new Entity(world, w[1], num(w[2]), num(w[3]), num(w[4]));
                break;
            case "player8":
                EntityPlayer player = new EntityPlayer(world, w[1], num(w[2]), num(w[3]), num(w[4]));
                player.field_71071_by.armor[3] = item(w[5]);
                player.offHand = item(w[6]);
                player.mainHand = item(w[7]);
                break;
            case "me4":
                me.field_70165_t = num(w[1]);
                me.field_70163_u = num(w[2]);
                me.field_70161_v = num(w[3]);
                break;
            case "dies2":
                world.field_72996_f.removeIf(entity -> entity.field_70128_L = entity.func_70005_c_().equals(w[1]));
                break;
            case "key2":
                for (KeyBinding binding : ClientRegistry.BINDINGS) binding.presses += binding.keyCode == Keyboard.getKeyIndex(w[1]) ? 1 : 0;
                EVENT_BUS.post(new InputEvent.KeyInputEvent());
                break;
            case "tick1":
                EVENT_BUS.post(new TickEvent.PlayerTickEvent(me));
                System.out.printf(Locale.ROOT, "[Tick] yaw %.2f pitch %.2f%n", me.field_70177_z, me.field_70125_A);
                break;
            case "render1":
                EVENT_BUS.post(new RenderGameOverlayEvent.Text(new ScaledResolution(240)));
                break;
            default:
                System.out.println("unknown command: " + line);
            }
        }
    }

    private static double num(String text) {
        return Double.parseDouble(text);
    }

    private static ItemStack item(String name) {
        return new ItemStack("-".equals(name) ? null : name);
    }
}
