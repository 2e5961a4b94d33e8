/*
 * Changes ThoughtCommunicationSkill so its mode wheel has five entries, and sends modes 2 to 4 to
 * subordinate actions instead of the original code. Mode 2 opens a subordinate's status menu. Mode
 * 3 stores the targeted subordinate's UUID in the skill instance tag for the active ability
 * preset. Mode 4 reads that UUID back on the server, checks the subordinate is still valid and
 * near enough, and then presses or releases the skill in the subordinate's own slot for the same
 * key number.
 */
package com.quateto.tensura_better_subs.mixin.tensura.ability.skill.common;

import com.quateto.tensura_better_subs.network.s2c.OpenHumanoidSkillMenuPayload;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ThoughtCommunicationSkill.class)
public class MixinThoughtCommunicationSkill extends Skill {
	/**
	 * The active preset number is appended, for example "subordinateUUID2", so each preset keeps
	 * its own selected subordinate.
	 */
	private static final String SUB_UUID = "subordinateUUID";

	public MixinThoughtCommunicationSkill(SkillType type) {
		super(type);
	}

	// This expands modes to add two new ones, Use Skill and Select Subordinate.

	@Inject(method = "getModes(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;)I", at = @At("HEAD"), cancellable = true, remap = false)
	private void getModeCount(ManasSkillInstance ignoredInstance, CallbackInfoReturnable<Integer> cir) {
		// Fixed at five, whatever the instance; the ids 0 to 4 match those in getModeId.
		cir.setReturnValue(5);
	}

	@Inject(method = "nextMode(Lnet/minecraft/world/entity/LivingEntity;Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;IZ)I", at = @At("HEAD"), cancellable = true, remap = true)
	private void nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean ignoredReverse, CallbackInfoReturnable<Integer> cir) {
		// The reverse flag is ignored, so cycling only goes forward. Mastered cycles 0 to 1 to 2
		// to 3 to 4 and back to 0; unmastered only switches between 0 and 2, so modes 1, 3 and 4
		// can't be reached.
		if (instance.isMastered(entity)) {
			cir.setReturnValue(mode < 4 ? mode + 1: 0);
		} else {
			cir.setReturnValue(mode == 0 ? 2: 0);
		}
	}

	@Inject(method = "getModeId(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;I)Ljava/lang/String;", at = @At("HEAD"), cancellable = true, remap = false)
	private void getModeId(ManasSkillInstance ignoredInstance, int mode, CallbackInfoReturnable<String> cir) {
		String id;
		// Any mode outside 0 to 4 gets the id "default".
		switch (mode) {
			case 0 -> id = "thought_communication.movement";
			case 1 -> id = "thought_communication.targeting";
			case 2 -> id = "thought_communication.skills";
			case 3 -> id = "thought_communication.select_subordinate";
			case 4 -> id = "thought_communication.use_skill";
			default -> id = "default";
		}

		cir.setReturnValue(id);
	}

	// This injection adds on pressed actions for the new modes.

	@Inject(method = "onPressed(Lio/github/manasmods/manascore/skill/api/ManasSkillInstance;Lnet/minecraft/world/entity/LivingEntity;II)V", at = @At("HEAD"), cancellable = true, remap = true)
	private void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode, CallbackInfo ci) {
		// Modes 0 and 1 are not cancelled, so the original onPressed runs for them.
		switch (mode) {
			case 2 -> {
				this.attemptOpenSubordinateStatusMenu(instance, entity);
				ci.cancel();
			}
			case 3 -> {
				this.attemptSelectSubordinate(instance, entity, keyNumber);
				ci.cancel();
			}
			case 4 -> {
				this.attemptCommandSubordinateSkill(instance, entity, keyNumber, true);
				ci.cancel();
			}
		}
	}

	// This override adds on release actions for the new modes.

	@Override
	public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
		// Only mode 4 needs a release action, forwarded to the subordinate; every other mode goes
		// to super.onRelease.
		if (mode == 4) {
			this.attemptCommandSubordinateSkill(instance, entity, keyNumber, false);
		} else {
			super.onRelease(instance, entity, heldTicks, keyNumber, mode);
		}
	}

	// The following methods carry out the actions of the thought communication modes.

	private void attemptOpenSubordinateStatusMenu(ManasSkillInstance instance, class_1309 entity) {
		instance.getOrCreateTag();

		// Looks for a target within 8.0; player targets are treated the same as having no target.
		class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, 8.0, false, false);

		if (target != null && !(target instanceof class_1657)) {
			// A non-player target that is not the caster's subordinate does nothing and shows no
			// message; the packet carries the target's entity id.
			if (SubordinateHelper.isSubordinate(entity, target) && entity instanceof class_1657 player) {
				NetworkManager.sendToPlayer((class_3222) player, new OpenHumanoidSkillMenuPayload(target.method_5628()));
			}
		} else {
			if (entity instanceof class_1657 player) {
				player.method_7353(class_2561.method_43471("tensura.targeting.not_targeted").method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
			}
		}
	}

	private void attemptSelectSubordinate(ManasSkillInstance instance, class_1309 entity, int keyNumber) {
		class_2487 tag = instance.getOrCreateTag();

		// The preset is read so the selection is stored per preset.
		int activePreset = TensuraStorages.getAbilityFrom(entity).getActivePreset();

		class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, 8.0, false, false);
		if (target != null && !(target instanceof class_1657)) {
			if (SubordinateHelper.isSubordinate(entity, target)) {
				target.method_37908().method_60511(null, target.method_23317(), target.method_23318(), target.method_23321(), TensuraSoundEvents.GENERIC_CAST, class_3419.field_15248, 0.5F, 1.0F);
				if (entity instanceof class_1657 player) {
					player.method_7353(class_2561.method_43469("tensura_better_subs.targeting.sub_selected", target.method_5477()).method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
				}
				// The UUID is saved after the sound and message; aiming at a non-subordinate
				// leaves any earlier selection in place.
				tag.method_25927(SUB_UUID + activePreset, target.method_5667());
			}
		} else {
			if (entity instanceof class_1657 player) {
				player.method_7353(class_2561.method_43471("tensura.targeting.not_targeted").method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
				// Aiming at nothing or at a player clears this preset's selection, but only when
				// the caster is a player.
				tag.method_10551(SUB_UUID + activePreset);
			}
		}
	}

	private void attemptCommandSubordinateSkill(ManasSkillInstance instance, class_1309 entity, int keyNumber, boolean press) {
		// Returns on the client, so all the work below happens server side, which the cast to
		// class_3218 relies on.
		if (entity.method_37908().method_8608()) return;

		class_2487 tag = instance.getOrCreateTag();

		int activePreset = TensuraStorages.getAbilityFrom(entity).getActivePreset();

		UUID subordinateUUID = null;

		// Get subordinate

		if (tag.method_10545(SUB_UUID + activePreset)) {
			// A stored value that can't be read as a UUID leaves subordinateUUID null, and the
			// command then quietly does nothing.
			try {
				subordinateUUID = tag.method_25926(SUB_UUID + activePreset);
			} catch (Exception ignored) {}
		}

		// With no selection saved for this preset, the method ends with no message.
		if (subordinateUUID != null) {
			class_3218 level = (class_3218)entity.method_37908();
			class_1297 selectedEntity = level.method_14190(subordinateUUID);

			// Check that the subordinate is loaded, living and in range of thought communication

			if (!(selectedEntity instanceof class_1309 subordinate) || selectedEntity.method_5858(entity) > 1024.0 || selectedEntity instanceof class_1657 || !SubordinateHelper.isSubordinate(entity, subordinate)) {
				if (entity instanceof class_1657 player) {
					player.method_7353(class_2561.method_43471("tensura.targeting.not_targeted").method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
				}
				return;
			}

			// The key number picks the subordinate's own ability slot, so the subordinate's slot
			// setup decides which skill and mode are used.
			AbilitySlot slot = TensuraStorages.getAbilityFrom(subordinate).getAbilitySlot(keyNumber);
			ManasSkill skill = slot.getSkill();

			if (skill == null) {
				// The empty-slot message is shown only on press, so releasing the key doesn't show
				// it again.
				if (press && entity instanceof class_1657 player) {
					player.method_7353(class_2561.method_43469("tensura_better_subs.skill.request_skill_use_failure", subordinate.method_5477(), "None").method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
				}
				return;
			}

			if (press) {
				Skills storage = SkillAPI.getSkillsFrom(subordinate);

				ManasSkillInstance skillInstance = SkillUtils.getSkillOrNull(subordinate, skill);

				// The result of startHoldSkill decides whether the caster is told the request
				// succeeded or failed.
				if (storage.startHoldSkill(skillInstance, keyNumber, slot.getMode())) {
					if (entity instanceof class_1657 player)
						player.method_7353(class_2561.method_43469("tensura_better_subs.skill.request_skill_use_successful", subordinate.method_5477(), skill.getName()).method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
				} else {
					if (entity instanceof class_1657 player) {
						player.method_7353(class_2561.method_43469("tensura_better_subs.skill.request_skill_use_failure", subordinate.method_5477(), skill.getName()).method_10862(class_2583.field_24360.method_10977(class_124.field_1075)), true);
					}
				}

			} else {
				// Release goes through the SkillStorage looked up by key; if the subordinate has
				// none, or does not hold the skill, nothing is released.
				SkillStorage storage = StorageManager.getStorage(subordinate, SkillStorage.getKey());
				if (storage == null) return;

				storage.getSkill(skill).ifPresent((skillInstance) ->
							storage.handleSkillRelease(skillInstance, keyNumber, slot.getMode(), false)
				);
			}
		}
	}
}
