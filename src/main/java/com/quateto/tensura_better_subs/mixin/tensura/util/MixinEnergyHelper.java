/*
 * Hooks the start of EnergyHelper.setMaxEP so that each max EP change on an entity first flags its
 * ExpandedSkillStorage through markUpdateExistence; entities without that storage are skipped.
 */
package com.quateto.tensura_better_subs.mixin.tensura.util;

import com.quateto.tensura_better_subs.BetterSubs;
import com.quateto.tensura_better_subs.entity.ExpandedSkillStorage;

import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = EnergyHelper.class)
public class MixinEnergyHelper {
	/**
	 * At HEAD the new maximum is not yet stored when this runs; only the entity is passed on, so
	 * the handler flags the storage and reads no EP.
	 */
	@Inject(method = "setMaxEP(Lnet/minecraft/world/entity/LivingEntity;D)V", at = @At("HEAD"), remap = true)
	private static void markUpdateExistence(class_1309 entity, double maxEP, CallbackInfo ci) {
		ExpandedSkillStorage storage = BetterSubs.getStorage(entity);
		if (storage != null) storage.markUpdateExistence();
	}
}
