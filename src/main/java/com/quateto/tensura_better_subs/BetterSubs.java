/*
 * Bootstraps the mod: registers the config, initialises ExpandedSkillStorage and the menu payload
 * type, then hooks four Architectury events that all lead to the entity's ExpandedSkillStorage. An
 * interaction may use up one held item, a death credits the killer's storage, a hurt tallies on
 * the victim's own storage, and after each server level tick every entity of that level goes to
 * tickStorage. getStorage gives null where the storage is not attached, and every hook then does
 * nothing.
 */
package com.quateto.tensura_better_subs;

import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;
import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;
import com.quateto.tensura_better_subs.network.s2c.OpenHumanoidSkillMenuPayload;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.event.events.common.TickEvent;
import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.storage.impl.StorageManager;

import java.util.function.Consumer;

import net.fabricmc.api.ModInitializer;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;

public class BetterSubs implements ModInitializer {
    /**
     * Builds a class_2960 in the tensura_better_subs namespace from the given path, e.g.
     * rl("open_humanoid_skill_menu") for the payload type.
     */
    public static class_2960 rl(String path) {
        return class_2960.method_60655("tensura_better_subs", path);
    }

    @Override
    public void onInitialize() {
        // ExpandedSkillStorage reads the config in a static field.
        ConfigRegistry.registerConfig(new ExpandedSkillConfig());
        ExpandedSkillStorage.init();
        // Only the type and codec are registered here; the client receiver is registered by
        // OpenHumanoidSkillMenuPayload.Client.
        NetworkManager.registerS2CPayloadType(OpenHumanoidSkillMenuPayload.TYPE, OpenHumanoidSkillMenuPayload.STREAM_CODEC);

        InteractionEvent.INTERACT_ENTITY.register((player, entity, hand) -> {
            class_1799 stack = player.method_5998(hand);
            ExpandedSkillStorage storage = getStorage(entity);
            // usedSkillItem is checked last, so it runs only when method_8608 is false and a
            // storage exists; only a true result takes one from the stack and interrupts the event
            // for later listeners.
            if (player.method_37908().method_8608() || storage == null || !storage.usedSkillItem(stack.method_7909(), (class_1309) entity)) return EventResult.pass();
            stack.method_7934(1);
            return EventResult.interruptTrue();
        });

        // The kill is credited to the storage of the source's method_5529 entity, not the one that
        // died; deaths whose source gives no class_1309 pass untouched.
        EntityEvent.LIVING_DEATH.register((entity, source) -> source.method_5529() instanceof class_1309 attacker ? withStorage(attacker, storage -> storage.attemptTallyKill(entity, attacker)) : EventResult.pass());
        EntityEvent.LIVING_HURT.register((entity, source, amount) -> withStorage(entity, storage -> storage.attemptTallyDamage(entity, amount)));
        // The cast assumes every entity that has this storage is a class_1309.
        TickEvent.SERVER_LEVEL_POST.register(level -> level.method_27909().forEach(entity -> withStorage(entity, storage -> storage.tickStorage((class_1309) entity))));
    }

    public static ExpandedSkillStorage getStorage(class_1297 entity) {
        return StorageManager.getStorage(entity, ExpandedSkillStorage.getKey());
    }

    /**
     * Always passes, so none of the hooks that use it cancel an event.
     */
    private static EventResult withStorage(class_1297 entity, Consumer<ExpandedSkillStorage> action) {
        ExpandedSkillStorage storage = getStorage(entity);
        if (storage != null) action.accept(storage);
        return EventResult.pass();
    }
}
