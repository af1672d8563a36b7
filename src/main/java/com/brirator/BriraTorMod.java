/*
 * Registers a client-side "bossbar" command whose subcommands toggle, on, off and status read or
 * set the shared static bossBarVisible flag and report the resulting state to the player as
 * command feedback. The flag is the only state, so each subcommand sees changes made by the
 * others, and it reads as enabled until one of them changes it. The root literal has no executes
 * of its own, so only the four subcommand forms run code.
 */
package com.brirator;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;

public class BriraTorMod implements ClientModInitializer {

    /** Estado global de visibilidade da BossBar */
    public static boolean bossBarVisible = true;

    /**
     * This only subscribes to the registration event; the command tree is built inside the lambda
     * each time that event fires.
     */
    @Override
    public void onInitializeClient() {
        // Client commands are run on the client and are not sent to the server.
        ClientCommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess) ->
                        dispatcher.register(
                                ClientCommandManager.literal("bossbar")
                                        .then(
                                                ClientCommandManager.literal("toggle")
                                                        .executes(ctx -> {
                                                            // Flipping by negation means two toggles in a row
                                                            // restore the earlier value, e.g. true becomes false
                                                            // and then true again.
                                                            bossBarVisible = !bossBarVisible;
                                                            // The wording is chosen after the flip, so the
                                                            // message reports the new state rather than the one
                                                            // the player switched away from.
                                                            String estado = bossBarVisible
                                                                    ? "\u00a7ahabilitada"
                                                                    : "\u00a7cdesabilitada";
                                                            ctx.getSource().sendFeedback(
                                                                    class_2561.method_43470("\u00a76[BossBar Toggle] \u00a7fBossbar " + estado + "\u00a7f!")
                                                            );
                                                            // Returning 1 tells Brigadier the command succeeded;
                                                            // every branch returns the same value.
                                                            return 1;
                                                        })
                                        )
                                        .then(
                                                ClientCommandManager.literal("on")
                                                        .executes(ctx -> {
                                                            // Unlike toggle, on and off set the flag
                                                            // unconditionally, so repeating them changes nothing
                                                            // and their messages are fixed text rather than
                                                            // derived from the flag.
                                                            bossBarVisible = true;
                                                            ctx.getSource().sendFeedback(
                                                                    class_2561.method_43470("\u00a76[BossBar Toggle] \u00a7fBossbar \u00a7ahabilitada\u00a7f!")
                                                            );
                                                            return 1;
                                                        })
                                        )
                                        .then(
                                                ClientCommandManager.literal("off")
                                                        .executes(ctx -> {
                                                            bossBarVisible = false;
                                                            ctx.getSource().sendFeedback(
                                                                    class_2561.method_43470("\u00a76[BossBar Toggle] \u00a7fBossbar \u00a7cdesabilitada\u00a7f!")
                                                            );
                                                            return 1;
                                                        })
                                        )
                                        .then(
                                                ClientCommandManager.literal("status")
                                                        .executes(ctx -> {
                                                            // Status only reads the flag; it picks the same
                                                            // coloured word as toggle but words the sentence as
                                                            // a statement ending in a period.
                                                            String estado = bossBarVisible
                                                                    ? "\u00a7ahabilitada"
                                                                    : "\u00a7cdesabilitada";
                                                            ctx.getSource().sendFeedback(
                                                                    class_2561.method_43470("\u00a76[BossBar Toggle] \u00a7fBossbar está " + estado + "\u00a7f.")
                                                            );
                                                            return 1;
                                                        })
                                        )
                        )
        );
    }
}
