/*
 * Tests call the mod's classes in the test JVM after the main entrypoint's onInitialize has run
 * once. Tests that need a server build their own MinecraftServer on the temporary folder, where
 * the numbers file lives under belnorex. The cases cover sound registration, the merged command
 * root and its permission level, number assignment and its file, wall corners through NBT, and the
 * composed uniform skin.
 */
package com.belnorex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

import com.belnorex.game1.Game1WallState;
import com.belnorex.server.PlayerNumberManager;
import com.belnorex.server.PlayerNumberStorage;
import com.client.skin.UniformSkinGenerator;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_742;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the jobs rest on, through the mod's own classes once the main entrypoint has run. */
class ModRulesTest {

    @TempDir
    Path world;

    @BeforeAll
    static void initialize() {
        // Runs once before all tests; the sound and command checks rely on what it registers.
        new belnorex().onInitialize();
    }

    @Test
    void initializeRegistersTheSounds() {
        for (String sound : new String[] {"nightgame1", "jugador1", "jugador2", "luzverde"}) {
            assertTrue(class_7923.field_41172.method_10250(new class_2960("nightgamestest", sound)), sound);
        }
    }

    @Test
    void mergedBelnorexRootKeepsTheFirstRequirementOfLevelTwo() throws Exception {
        MinecraftServer server = new MinecraftServer(world);
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Firing the event runs every listener that initialization registered, against this fresh
        // dispatcher.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.INTEGRATED);

        // At level 0 the merged belnorex root fails its level 2 requirement, so parsing stops at
        // the first word; at level 2 walls runs and returns 0 here, where no corners are set.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("belnorex start game1", new class_2168(server, 0)));
        assertEquals(0, dispatcher.execute("belnorex start game1 walls", new class_2168(server, 2)));
    }

    @Test
    void numbersTakeTheLowestFreeOneKeepTheirsGiveAdminsZeroAndRunOut() throws Exception {
        MinecraftServer server = new MinecraftServer(world);
        class_3222 first = new class_3222(server, "First");
        class_3222 third = new class_3222(server, "Third");
        Files.createDirectories(world.resolve("belnorex"));
        // First holds 1 and Third 3 by UUID before any assignment; Third never gets assigned, yet
        // his 3 stays taken.
        Files.writeString(world.resolve("belnorex/player_numbers.json"),
                "{\"" + first.method_5667() + "\": 1, \"" + third.method_5667() + "\": 3}");
        PlayerNumberManager.load(server);

        class_3222 second = new class_3222(server, "Second");
        // Second takes 2, the lowest free number; First gets his saved 1 back, and Admin, put on
        // the admin team, gets 0.
        PlayerNumberManager.assignNumber(second);
        PlayerNumberManager.assignNumber(first);
        class_3222 admin = new class_3222(server, "Admin");
        server.method_3845().method_1172("Admin", server.method_3845().addTeam("admin"));
        PlayerNumberManager.assignNumber(admin);

        assertEquals(2, PlayerNumberManager.getNumber(second));
        assertEquals(1, PlayerNumberManager.getNumber(first));
        assertEquals(0, PlayerNumberManager.getNumber(admin));
        // These 147 new players take 4 to 150 in turn, so with 1, 2 and 3 already held all of 1 to
        // 150 are used and the next player gets an exception.
        for (int i = 4; i <= 150; i++) {
            PlayerNumberManager.assignNumber(new class_3222(server, "Player" + i));
        }
        assertThrows(IllegalStateException.class, () -> PlayerNumberManager.assignNumber(new class_3222(server, "Late")));
    }

    @Test
    void anEmptyOrBrokenNumbersFileStartsAfresh() throws Exception {
        MinecraftServer server = new MinecraftServer(world);
        Files.createDirectories(world.resolve("belnorex"));
        for (String content : new String[] {"", "{\"not\": json"}) {
            Files.writeString(world.resolve("belnorex/player_numbers.json"), content);
            // Both an empty file and unparsable text load as an empty map.
            assertTrue(PlayerNumberStorage.load(server).isEmpty(), content);
        }
        PlayerNumberStorage.save(server, Map.of());
        // The loop leaves the broken text last, and it is that text that ends up kept in the
        // .broken file.
        assertEquals("{\"not\": json", Files.readString(world.resolve("belnorex/player_numbers.json.broken")));
    }

    @Test
    void wallCornersRoundTripThroughNbtWithNegativeCoordinates() {
        Game1WallState state = new Game1WallState();
        // Corners at the lowest and highest y and at far negative x and z check that the NBT form
        // keeps sign and range.
        state.setPos1(new class_2338(-30000, -64, 12), new class_2338(7, 319, -2000000));
        state.setPos2(new class_2338(-1, -1, -1), new class_2338(0, 0, 0));

        // method_75 writes the state into a new compound; fromNbt reads it back, ready since both
        // pairs were set.
        Game1WallState read = Game1WallState.fromNbt(state.method_75(new class_2487()));

        assertTrue(read.isReady());
        for (class_2338[] pair : new class_2338[][] {{state.getPos1From(), read.getPos1From()}, {state.getPos1To(), read.getPos1To()},
                {state.getPos2From(), read.getPos2From()}, {state.getPos2To(), read.getPos2To()}}) {
            // Both the packed long and the three coordinates must agree, corner by corner.
            assertEquals(pair[0].method_10063(), pair[1].method_10063());
            assertEquals(pair[0].method_10263() + "," + pair[0].method_10264() + "," + pair[0].method_10260(),
                    pair[1].method_10263() + "," + pair[1].method_10264() + "," + pair[1].method_10260());
        }
    }

    @Test
    void uniformTakesTheHeadAndHatFromTheSkinAndTheRestFromTheUniform() throws Exception {
        // The test resources put a red skin and a blue uniform first on the class path.
        UUID player = UUID.randomUUID();
        class_2960 id = UniformSkinGenerator.getOrCreate(player, class_742.DEFAULT_SKIN);
        class_1011 image = ((class_1043) class_310.method_1551().method_1531().textures.get(id)).image();

        assertTrue(id.toString().startsWith("nightgamestest:uniform/"), id.toString());
        // Pixels 8,8 and 63,15, in the head and hat, keep the skin's colour; 0,0 and 20,20 take
        // the uniform's.
        assertEquals(0xFFFF0000, image.method_4315(8, 8));
        assertEquals(0xFFFF0000, image.method_4315(63, 15));
        assertEquals(0xFF0000FF, image.method_4315(0, 0));
        assertEquals(0xFF0000FF, image.method_4315(20, 20));
        // The same player gets the same id back even when another skin is passed.
        assertEquals(id, UniformSkinGenerator.getOrCreate(player, new class_2960("minecraft", "other.png")));

        // A downloaded skin is a texture of the texture manager, not a resource.
        class_2960 downloaded = new class_2960("minecraft", "skins/0a1b2c");
        // This image is the class-path steve.png, registered only in the texture manager; the
        // generator still finds it, and its head pixel keeps the skin colour.
        class_310.method_1551().method_1531().method_4616(downloaded, new class_1043(class_1011.method_4309(
                getClass().getResourceAsStream("/assets/minecraft/textures/entity/player/wide/steve.png"))));
        class_2960 worn = UniformSkinGenerator.getOrCreate(UUID.randomUUID(), downloaded);
        assertTrue(worn.toString().startsWith("nightgamestest:uniform/"), worn.toString());
        assertEquals(0xFFFF0000, ((class_1043) class_310.method_1551().method_1531().textures.get(worn)).image().method_4315(8, 8));
    }
}
