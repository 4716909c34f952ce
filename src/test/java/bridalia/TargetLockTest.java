/*
 * Drives the mod through Main's script player and checks what it prints. Loading must list three
 * key bindings; the lock key must pick the nearest entity straight ahead; the arrow keys must
 * cycle targets by distance and wrap; ticks must turn the view toward a live target; and the
 * overlay must show the target's name and gear. All output lands in one shared buffer that
 * replaces System.out, and each play call clears it first.
 */
package bridalia;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TargetLockTest {
    /**
     * Shared by every test: load swaps it in as System.out once, so the mod's load output and all
     * later script output land here.
     */
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    private static String loaded;

    @BeforeClass
    public static void load() throws Exception {
        System.setOut(new PrintStream(OUT, true));
        Main.load(AhznbToolsBridalia.class);
        // Saved as text because each later play call resets the buffer.
        loaded = OUT.toString();
    }

    private static String play(String script) throws Exception {
        // Drops earlier output so the result holds only this script's lines.
        OUT.reset();
        Main.play(new BufferedReader(new StringReader(script)));
        return OUT.toString();
    }

    private static String locked(String name) {
        return "[Chat] Locked onto entity: " + name + "\n";
    }

    @After
    public void unlock() throws Exception {
        // JUnit 4 fixes no test order, so this presses the lock key in a fresh world to release
        // any lock a test left behind.
        play("key L");
    }

    @Test
    public void loadingRegistersThreeBindingsInOneCategory() {
        // Checks only the tail because the output also starts with the [Forge] loading line; the
        // bindings are listed in registration order.
        assertTrue(loaded.endsWith("[Controls] AHZNB`S TOOLS: Lock/Unlock Target = L\n[Controls] AHZNB`S TOOLS: Next Target = RIGHT\n"
                + "[Controls] AHZNB`S TOOLS: Previous Target = LEFT\n"));
    }

    @Test
    public void lockTakesNearestHitWithin32Blocks() throws Exception {
        // A, Near and B lie straight ahead of the player on the +z axis at 10, 5 and 15, so the
        // lock takes Near, the closest, and the second L unlocks.
        assertEquals(locked("Near") + "[Chat] Target unlocked.\n", play("entity A 0 64 10\nentity Near 0 64 5\nentity B 0 64 15\nkey L\nkey L"));
        // Beyond is 40 ahead, past the 32-block reach, and Aside sits 5 to the side, off the line
        // of sight, so nothing locks and render draws nothing.
        assertEquals("", play("entity Beyond 0 64 40\nentity Aside 5 64 0\nkey L\nrender"));
    }

    @Test
    public void nextAndPreviousFollowDistanceFromPlayerAndWrap() throws Exception {
        // Targets order by distance as A (5), B (6), C (20): two RIGHTs reach C, a third wraps to
        // A, and LEFT wraps back to C.
        assertEquals(locked("A") + locked("B") + locked("C") + locked("A") + locked("C"),
                play("entity A 0 64 5\nentity B 0 64 6\nentity C 0 64 20\nkey L\nkey RIGHT\nkey RIGHT\nkey RIGHT\nkey LEFT"));
    }

    @Test
    public void cyclingWithoutLockOrInRangeTarget() throws Exception {
        // RIGHT with no lock only complains; from z 50 just B (10) and C (5) are within reach and
        // LEFT gives C; from z 200 nothing is in range.
        assertEquals("[Chat] No target is locked.\n" + locked("A") + locked("C") + "[Chat] No nearby entities to switch targets.\n",
                play("key RIGHT\nentity A 0 64 5\nentity B 0 64 40\nentity C 0 64 45\nkey L\nme 0 64 50\nkey LEFT\nme 0 64 200\nkey RIGHT"));
    }

    @Test
    public void tickTurnsViewToLiveTargetEyesOnClientOnly() throws Exception {
        // T is straight ahead when locked from x 3; from the origin the eye-to-eye offset is 3, 1,
        // 4, matching yaw -atan2(3, 4) = -36.87 and pitch -atan2(1, 5) = -11.31.
        assertEquals(locked("T") + "[Tick] yaw -36.87 pitch -11.31\n", play("entity T 3 65 4\nme 3 64 0\nkey L\nme 0 64 0\ntick"));
        Minecraft.func_71410_x().field_71439_g.field_70177_z = 0;
        // A tick for a player in a non-remote world must leave the client player's yaw untouched.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(new EntityPlayer(new World(false), "Server", 0, 0, 0)));
        assertEquals(0, Minecraft.func_71410_x().field_71439_g.field_70177_z, 0);
        String still = "[Tick] yaw 0.00 pitch 0.00\n";
        // With no lock, or after the locked entity dies and leaves the world, a tick keeps the
        // view at 0, 0 and render draws nothing.
        assertEquals(still + locked("A") + still, play("tick\nentity A 0 64 5\nkey L\ndies A\nme 3 64 0\ntick\nrender"));
    }

    @Test
    public void overlayShowsNameAndPlayerGear() throws Exception {
        // On the 240-high screen, lines go 10 apart from y 190: white name, yellow helmet, orange
        // off hand and main hand; an empty slot drops its line but keeps the rest in place, and a
        // non-player shows only its name.
        assertEquals(locked("Steve") + "[Overlay] 10,190 #FFFFFF Steve\n[Overlay] 10,200 #FFFF00 Cap\n[Overlay] 10,210 #FFAA00 L: Shield\n"
                + "[Overlay] 10,220 #FFAA00 R: Sword\n" + locked("Alex") + "[Overlay] 10,190 #FFFFFF Alex\n[Overlay] 10,210 #FFAA00 L: Torch\n"
                + locked("Pig") + "[Overlay] 10,190 #FFFFFF Pig\n", play("render\nplayer Steve 0 64 5 Cap Shield Sword\nplayer Alex 0 64 7 - Torch -\n"
                + "entity Pig 0 64 10\nkey L\nrender\nkey RIGHT\nrender\nkey RIGHT\nrender"));
    }
}
