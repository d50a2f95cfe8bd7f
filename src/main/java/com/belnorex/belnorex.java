/*
 * Mod entry point that wires the server-side features at startup. It registers sounds, the join
 * and death handlers, and two command trees under one root literal, and hooks
 * PlayerNumberManager's load and save to the server lifecycle. After this, each handler reacts
 * only to its own event.
 */
package com.belnorex;

import com.belnorex.commands.BelnoRexCommand;
import com.belnorex.events.PlayerDeathConfettiHandler;
import com.belnorex.events.PlayerDeathSoundHandler;
import com.belnorex.events.PlayerJoinMessageHandler;
import com.belnorex.events.PlayerJoinTeamHandler;
import com.belnorex.game1.Game1Commands;
import com.belnorex.server.PlayerJoinHandler;
import com.belnorex.server.PlayerNumberManager;
import com.belnorex.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public class belnorex implements ModInitializer {

    @Override
    public void onInitialize() {

        ModSounds.registerSounds();
        // Team assignment is registered before the join message. Fabric runs same-event listeners
        // in registration order, so the message handler's team check can see a team assigned on
        // that same join.
        PlayerJoinTeamHandler.register();
        PlayerJoinHandler.register();
        PlayerJoinMessageHandler.register();
        PlayerDeathConfettiHandler.register();
        PlayerDeathSoundHandler.register();

        // Both callbacks register a "belnorex" literal. Brigadier merges same-named literals
        // into one node, and the first node's requires() stays.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            BelnoRexCommand.register(dispatcher);
        });
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> {
                    Game1Commands.register(dispatcher);
                }
        );
        // Numbers are loaded once the server has started and saved while it stops, bracketing the
        // session in which the join and death handlers read them.
        ServerLifecycleEvents.SERVER_STARTED.register(server -> PlayerNumberManager.load(server));
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> PlayerNumberManager.save(server));
    }
}
