// Stand-in of the game (stubs/: not part of the mod jar): one integrated server and its client in
// one JVM, as in single player. It calls the mod's entrypoints, fires the Fabric events at the
// moments the game would, and reads console lines (see the README).
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1282;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

public final class Game {

    public static void run(Map<String, List<String>> entrypoints, String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (String name : entrypoints.getOrDefault("fabric-datagen", List.of())) {
                ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
            }
            int providers = generator.packs.stream().mapToInt(pack -> pack.providers.size()).sum();
            System.out.println("[datagen] " + generator.packs.size() + " pack(s), " + providers + " provider(s)");
            return;
        }

        MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "target/world"));
        for (String name : entrypoints.getOrDefault("main", List.of())) ((ModInitializer) create(name)).onInitialize();
        for (String name : entrypoints.getOrDefault("client", List.of())) ((ClientModInitializer) create(name)).onInitializeClient();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Registry access is null here, while the game passes a real one to command registration
        // callbacks.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.INTEGRATED);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);

        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split("\\s+");
            if (line.startsWith("/")) {
                try {
                    dispatcher.execute(line.substring(1), new class_2168(server, 4));
                } catch (CommandSyntaxException e) {
                    System.out.println("[error] " + e.getMessage());
                }
            } else if (words[0].equals("team") && words.length > 1) {
                var team = server.method_3845().addTeam(words[1]);
                if (words.length > 2) server.method_3845().method_1172(words[2], team);
            } else if (words[0].equals("join") && words.length > 1) {
                join(server, words[1]);
            } else if (words[0].equals("leave") && words.length > 1) {
                leave(server, words[1]);
            } else if (words[0].equals("die") && words.length > 1) {
                class_3222 player = online(server, words[1]);
                if (player != null) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player, new class_1282());
            } else if (words[0].equals("tick")) {
                tick(server, words.length > 1 ? Integer.parseInt(words[1]) : 1);
            } else if (words[0].equals("block") && words.length > 3) {
                class_2338 pos = new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                System.out.println("[block " + words[1] + " " + words[2] + " " + words[3] + "] " + server.method_30002().method_8320(pos));
            } else if (!line.isBlank()) {
                System.out.println("[error] Unknown console line: " + line);
            }
        }

        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        server.method_30002().method_17983().save();
    }

    private static Object create(String className) throws Exception {
        // Only a class name with a public no-argument constructor works here; Fabric Loader also
        // takes Class::member references and entrypoints served by language adapters.
        return Class.forName(className, true, Game.class.getClassLoader()).getDeclaredConstructor().newInstance();
    }

    private static class_3222 online(MinecraftServer server, String name) {
        return server.method_3760().method_14571().stream()
                .filter(player -> player.method_5477().getString().equals(name)).findFirst().orElse(null);
    }

    /** The player connects; the first one to join is the client's own player. */
    private static void join(MinecraftServer server, String name) {
        if (online(server, name) != null) return;
        class_3222 player = new class_3222(server, name);
        server.method_3760().method_14571().add(player);
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null && client.players.isEmpty()) {
            client.field_1724 = new class_746(server, name);
            client.players.add(client.field_1724);
        } else {
            client.players.add(new class_742(server, name));
        }
        server.method_3760().method_43514(class_2561.method_43470(name + " joined the game"), false);
        // The packet sender is null here; Fabric passes a live one for the joining player.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, server);
    }

    private static void leave(MinecraftServer server, String name) {
        class_3222 player = online(server, name);
        if (player == null) return;
        server.method_3760().method_43514(class_2561.method_43470(name + " left the game"), false);
        server.method_3760().method_14571().remove(player);
        class_310 client = class_310.method_1551();
        client.players.removeIf(other -> other.method_5667().equals(player.method_5667()));
        if (client.field_1724 != null && client.field_1724.method_5667().equals(player.method_5667())) {
            client.field_1724 = null;
        }
    }

    private static void tick(MinecraftServer server, int ticks) {
        class_310 client = class_310.method_1551();
        for (int i = 0; i < ticks; i++) {
            for (class_3222 player : server.method_3760().method_14571()) {
                // Every player gains a fixed 1.0 exhaustion each tick here, whereas the game adds
                // exhaustion only from actions such as sprinting, jumping or being hurt.
                player.hungerManager.addExhaustion(1.0f);
                player.hungerManager.method_7588(player);
            }
            // Server and client end-of-tick events alternate on one thread here; in the game the
            // integrated server ticks on its own thread.
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
        for (class_3222 player : server.method_3760().method_14571()) {
            System.out.println("[hunger " + player.method_5477().getString() + "] " + player.hungerManager);
        }
        System.out.println("[frame]");
        // One frame is drawn after all the ticks, with a partial tick of 0, where the game renders
        // continuously.
        client.inGameHud.render(new class_332(client.method_22683().method_4486()), 0.0f);
        for (class_742 player : client.players) {
            System.out.println("[skin " + player.method_5477().getString() + "] " + player.method_52814().comp_1626());
        }
    }
}
