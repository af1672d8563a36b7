// Stand-in for the game client with Fabric Loader: loads the mod, runs typed commands, draws the boss bars given.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_332;
import net.minecraft.class_337;
import org.spongepowered.asm.mixin.injection.Inject;

public class StandInClient {
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        for (var config : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(config.getAsString());
            for (var name : mixins.getAsJsonArray("client")) {
                Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
                for (var handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    // Only @Inject handlers naming method_1796 are wired, and they are called by
                    // reflection, ignoring the at point, unlike Mixin, which rewrites the target's
                    // bytecode.
                    if (inject != null && List.of(inject.method()).contains("method_1796")) {
                        handler.setAccessible(true);
                        class_337.RENDER_HEAD.put(handler, mixin.getConstructor().newInstance());
                    }
                }
            }
        }
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                    .onInitializeClient();
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // Listeners get null where Fabric passes a CommandRegistryAccess.
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
        class_337 overlay = new class_337();
        overlay.bossBars.addAll(List.of(args));
        overlay.method_1796(new class_332());
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); overlay.method_1796(new class_332())) {
            try {
                dispatcher.execute(in.nextLine().replaceFirst("^/", ""), text -> System.out.println(text.string()));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    private static JsonObject read(String name) {
        return JsonParser.parseReader(new InputStreamReader(StandInClient.class.getResourceAsStream("/" + name)))
                .getAsJsonObject();
    }
}
