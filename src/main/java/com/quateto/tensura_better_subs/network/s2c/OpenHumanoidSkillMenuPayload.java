/*
 * Server-to-client message carrying one entity id that makes the client open Tensura's
 * AbilitySelectionScreen for that entity. The codec writes the id with method_10804 and reads it
 * with method_10816, so the two must stay paired. TYPE and STREAM_CODEC are shared by the common
 * registration in BetterSubs and by the nested Client entry point, which registers the receiver.
 */
package com.quateto.tensura_better_subs.network.s2c;

import com.quateto.tensura_better_subs.BetterSubs;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.tensura.client.screen.AbilitySelectionScreen;

import net.fabricmc.api.ClientModInitializer;

import net.minecraft.class_1309;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OpenHumanoidSkillMenuPayload(int entityId) implements class_8710 {
    /**
     * The id is built by BetterSubs.rl from open_humanoid_skill_menu; sender and receiver must use
     * this same TYPE.
     */
    public static final class_8710.class_9154<OpenHumanoidSkillMenuPayload> TYPE = new class_8710.class_9154<>(BetterSubs.rl("open_humanoid_skill_menu"));
    public static final class_9139<class_2540, OpenHumanoidSkillMenuPayload> STREAM_CODEC = class_9139.method_56438((payload, buf) -> buf.method_10804(payload.entityId()), buf -> new OpenHumanoidSkillMenuPayload(buf.method_10816()));

    @Override
    public class_8710.class_9154<OpenHumanoidSkillMenuPayload> method_56479() {
        return TYPE;
    }

    /** The client entry point. */
    public static class Client implements ClientModInitializer {
        @Override
        public void onInitializeClient() {
            // The lookup runs inside the queued task, so on the client thread rather than while
            // the packet is handled.
            NetworkManager.registerReceiver(NetworkManager.Side.S2C, TYPE, STREAM_CODEC, (payload, context) -> context.queue(() -> {
                class_310 client = class_310.method_1551();
                // An id that matches no entity in the client level, or one that is not a
                // class_1309, opens nothing.
                if (client.field_1687.method_8469(payload.entityId()) instanceof class_1309 entity) {
                    client.method_1507(new AbilitySelectionScreen(entity));
                }
            }));
        }
    }
}
