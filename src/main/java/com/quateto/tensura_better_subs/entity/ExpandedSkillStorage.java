/*
 * Tracks per-entity progress toward automatic skill grants and hands out those skills once
 * configured thresholds are met. Storage is attached only to entities that are both class_6025 and
 * class_1309 and whose type is not tagged as a clone. Callers report four kinds of event: skill
 * items used, kills, damage taken, and a flagged existence change that is checked on the next
 * tick. Each event bumps a counter and compares it, and often the entity's max EP, with values
 * from ExpandedSkillConfig. All grants go through grantSkill, which can refuse on magicule cost
 * and tells the owning player when a skill is learned.
 */
package com.quateto.tensura_better_subs.entity;

import com.quateto.tensura_better_subs.BetterSubs;
import com.quateto.tensura_better_subs.config.ExpandedSkillConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.registry.block.TensuraBlocks;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6025;

@SuppressWarnings("UnstableApiUsage")
public class ExpandedSkillStorage extends Storage implements IExpandedSkillAcquisition {
    /**
     * Fetched once when the class loads and shared by every storage, so each threshold check reads
     * the same config object.
     */
    public static final ExpandedSkillConfig config = ConfigRegistry.getConfig(ExpandedSkillConfig.class);

    /**
     * Stays null until the REGISTER_ENTITY_STORAGE callback in init runs, so getKey returns null
     * before registration.
     */
    private static StorageKey<ExpandedSkillStorage> key = null;

    private int spiderEyesEaten = 0;
    private int spiderKills = 0;
    private int slimeKills = 0;
    private int centipedeKills = 0;
    private int totalKills = 0;
    private float damageTaken = 0;
    /**
     * Left out of save and load, so a pending EP re-check set by markUpdateExistence does not
     * survive a reload.
     */
    private boolean existenceUpdated;

    public static void init() {
        // The predicate decides which entities get this storage, and the constructor reference
        // builds one instance per matching entity.
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                BetterSubs.rl("expanded_skill_storage"),
                ExpandedSkillStorage.class,
                entity -> entity instanceof class_6025 && entity instanceof class_1309 livingEntity && !livingEntity.method_5864().method_20210(TensuraEntityTags.CLONES),
                ExpandedSkillStorage::new));
    }

    public static StorageKey<ExpandedSkillStorage> getKey() {
        return key;
    }

    protected ExpandedSkillStorage(StorageHolder holder) {
        super(holder);
    }

    @Override
    public void save(class_2487 compoundTag) {
        compoundTag.method_10569("spiderEyesEaten", this.spiderEyesEaten);
        compoundTag.method_10569("spiderKills", this.spiderKills);
        compoundTag.method_10569("slimeKills", this.slimeKills);
        compoundTag.method_10569("centipedeKills", this.centipedeKills);
        compoundTag.method_10569("totalKills", this.totalKills);
        // Counters are written as ints and damage as a float, under keys that load must read back
        // unchanged.
        compoundTag.method_10548("damageTaken", this.damageTaken);
    }

    @Override
    public void load(class_2487 compoundTag) {
        this.spiderEyesEaten = compoundTag.method_10550("spiderEyesEaten");
        this.spiderKills = compoundTag.method_10550("spiderKills");
        this.slimeKills = compoundTag.method_10550("slimeKills");
        this.centipedeKills = compoundTag.method_10550("centipedeKills");
        this.totalKills = compoundTag.method_10550("totalKills");
        this.damageTaken = compoundTag.method_10583("damageTaken");
    }

    @Override
    public boolean usedSkillItem(class_1792 item, class_1309 entity) {
        Skills storage = SkillAPI.getSkillsFrom(entity);

        // Each of the three grants is tried on its own, with no short-circuit, so the result is
        // true if at least one new skill was learned.
        if (item == TensuraBlocks.CHARYBDIS_CORE.get().method_8389()) {
            boolean acquiredSkill = false;
            if (grantSkill(entity, ExtraSkills.MAGIC_JAMMING.get())) acquiredSkill = true;
            if (grantSkill(entity, ExtraSkills.ULTRASPEED_REGENERATION.get())) acquiredSkill = true;
            if (grantSkill(entity, ExtraSkills.GRAVITY_MANIPULATION.get())) acquiredSkill = true;
            return acquiredSkill;
        }

        // An eye counts only while under the configured limit and while Poison is absent or has
        // negative mastery; the method returns true whenever an eye is counted, even if Poison is
        // not granted yet.
        if (item == class_1802.field_8680 && this.spiderEyesEaten < config.spiderEyesEatenForPoison) {
            Optional<ManasSkillInstance> optional = storage.getSkill(CommonSkills.POISON.get());
            if (optional.isEmpty() || optional.get().getMastery() < 0) {
                this.spiderEyesEaten++;
                // Poison needs both counters, and attemptTallyKill runs the same check, so eyes
                // and kills can come in any order. With 3 eyes and 5 kills configured, the third
                // eye eaten after the fifth spider kill grants it.
                if (this.spiderEyesEaten >= config.spiderEyesEatenForPoison && this.spiderKills >= config.spiderKillsForPoison) {
                    grantSkill(entity, CommonSkills.POISON.get(), true);
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void attemptTallyKill(class_1297 killedEntity, class_1309 entity) {
        // Every kill counts here, whatever the victim's type.
        this.totalKills++;

        double maxEP = EnergyHelper.getMaxEP(entity);

        // Strength and Steel Strength are checked on each kill against one max EP reading;
        // entityEPUpdate repeats these checks for when EP rises later.
        if (this.totalKills >= config.killsForStrength && maxEP >= config.epForStrength) {
            grantSkill(entity, CommonSkills.STRENGTH.get(), true);
        }

        if (this.totalKills >= config.killsForSteelStrength && maxEP >= config.epForSteelStrength) {
            grantSkill(entity, ExtraSkills.STEEL_STRENGTH.get(), true);
        }

        class_1299<?> killedType = killedEntity.method_5864();
        // All three slime types add to one shared counter.
        if (killedType == MonsterEntityTypes.SLIME.get() || killedType == MonsterEntityTypes.METAL_SLIME.get() || killedType == MonsterEntityTypes.SUPERMASSIVE_SLIME.get()) {
            this.slimeKills++;
            if (this.slimeKills >= config.slimeKillsForRegen) {
                // Past the threshold, every further slime kill tries the grant again. Unlike most
                // grants here, Self Regeneration is not given max mastery.
                grantSkill(entity, CommonSkills.SELF_REGENERATION.get());
            }
        }

        if (killedType == MonsterEntityTypes.EVIL_CENTIPEDE.get()) {
            this.centipedeKills++;
            if (this.centipedeKills >= config.centipedeKillsForParalysis) {
                grantSkill(entity, CommonSkills.PARALYSIS.get(), true);
            }
        }

        if (killedType == MonsterEntityTypes.BLACK_SPIDER.get()) {
            this.spiderKills++;
            if (this.spiderKills >= config.spiderKillsForPoison && this.spiderEyesEaten >= config.spiderEyesEatenForPoison) {
                grantSkill(entity, CommonSkills.POISON.get(), true);
            }
        }

        if (killedType == MonsterEntityTypes.ORC_DISASTER.get() || killedType == MonsterEntityTypes.ORC_LORD.get()) {
            // No counter is used: a single kill of either orc type tries to grant Corrosion.
            grantSkill(entity, CommonSkills.CORROSION.get(), true);
        }
    }

    @Override
    public void attemptTallyDamage(class_1309 entity, float amount) {
        // Damage adds up with no cap, and both this total and max EP must reach their thresholds.
        this.damageTaken += amount;
        if (this.damageTaken >= config.damageTakenForStrengthenBody && EnergyHelper.getMaxEP(entity) >= config.epForStrengthenBody) {
            grantSkill(entity, ExtraSkills.STRENGTHEN_BODY.get());
        }
    }

    @Override
    public void entityEPUpdate(class_1309 entity) {
        // Re-runs the kill- and damage-based checks, so an entity whose EP grows after meeting the
        // counters still gets those skills without another kill or hit.
        double maxEP = EnergyHelper.getMaxEP(entity);

        if (maxEP >= config.epForStrengthenBody && this.damageTaken >= config.damageTakenForStrengthenBody) {
            grantSkill(entity, ExtraSkills.STRENGTHEN_BODY.get());
        }

        if (maxEP >= config.epForSteelStrength && this.totalKills >= config.killsForSteelStrength) {
            grantSkill(entity, ExtraSkills.STEEL_STRENGTH.get(), true);
        }

        if (maxEP >= config.epForStrength && this.totalKills >= config.killsForStrength) {
            grantSkill(entity, CommonSkills.STRENGTH.get(), true);
        }

        if (maxEP >= config.epForWaterCurrentControl) {
            grantSkill(entity, CommonSkills.WATER_CURRENT_CONTROL.get());
        }

        if (maxEP >= config.epForHaki) {
            grantSkill(entity, ExtraSkills.HAKI.get());
        }

        // Infinite Regeneration also requires Ultraspeed Regeneration to be mastered already.
        if (maxEP >= config.epForInfiniteRegeneration && SkillUtils.isSkillMastered(entity, ExtraSkills.ULTRASPEED_REGENERATION.get())) {
            grantSkill(entity, ExtraSkills.INFINITE_REGENERATION.get());
        }
    }

    @Override
    public boolean grantSkill(class_1309 entity, ManasSkill skill) {
        // Grants at the instance's default mastery.
        return grantSkill(entity, skill, false);
    }

    @Override
    public boolean grantSkill(class_1309 entity, ManasSkill skill, boolean maxMastery) {
        // A fresh default instance is built on every call; with maxMastery its mastery is raised
        // to the maximum before it is learned.
        ManasSkillInstance instance = skill.createDefaultInstance();
        if (maxMastery) instance.setMastery(instance.getMaxMastery());

        // Only TensuraSkill instances have this cost check: if the acquiring cost is above the
        // entity's magicule, nothing is learned. Other skills skip the check.
        if (instance.getSkill() instanceof TensuraSkill tensura && tensura.getAcquiringMagiculeCost(instance) > TensuraStorages.getExistenceFrom(entity).getMagicule()) {
            return false;
        }

        boolean learned = SkillHelper.learnSkill(entity, instance);

        if (learned) {
            // The notice goes only to an owner who is a class_3222; other owners get no message.
            class_1309 owner = SubordinateHelper.getSubordinateOwner(entity);
            if (owner instanceof class_3222 owningPlayer) {
                owningPlayer.method_43496(class_2561.method_43469("tensura_better_subs.skill.subordinate_acquire_learning", entity.method_5477(), instance.getDisplayName()));
            }

            return true;
        }

        return false;
    }

    @Override
    public void markUpdateExistence() {
        // Only sets the flag; the actual check waits for tickStorage, so several marks in one tick
        // lead to a single entityEPUpdate.
        this.existenceUpdated = true;
    }

    @Override
    public void tickStorage(class_1309 entity) {
        if (this.existenceUpdated) {
            entityEPUpdate(entity);

            // Cleared after the update so the next tick does not repeat it.
            this.existenceUpdated = false;
        }
    }
}
