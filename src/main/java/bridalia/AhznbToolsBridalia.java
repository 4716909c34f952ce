/*
 * Entry point of a client-only Forge mod whose setup happens in pre-initialization. preInit
 * registers the three key bindings and puts one TargetLockHandler on the Forge event bus, which is
 * what lets its subscribed methods receive key, tick and overlay events. init only logs.
 */
package bridalia;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import bridalia.coremod.KeyBindings;
import bridalia.coremod.TargetLockHandler;

/**
 * Because it is client-side only, the mod is not loaded on a dedicated server.
 */
@Mod(modid = AhznbToolsBridalia.MODID, name = AhznbToolsBridalia.NAME, version = AhznbToolsBridalia.VERSION, clientSideOnly = true)
public class AhznbToolsBridalia {
    public static final String MODID = "ahznbtoolsratja";
    public static final String NAME = "Ahznb's Tools Addon";
    public static final String VERSION = "1.6";
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        KeyBindings.register();
        MinecraftForge.EVENT_BUS.register(new TargetLockHandler());
        System.out.println("Ahznb's Tools Addon is loading: Pre-Initialization");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        System.out.println("Ahznb's Tools Addon is loading: Initialization");
    }
}
