/*
 * Per-entity skill acquisition contract: BetterSubs feeds it item uses, kills, damage and server
 * ticks, and MixinEnergyHelper calls markUpdateExistence whenever max EP is set. usedSkillItem's
 * result decides whether the interaction uses up the item; grantSkill's second overload adds a
 * maxMastery flag.
 */
package com.quateto.tensura_better_subs.entity;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;

public interface IExpandedSkillAcquisition {
    boolean usedSkillItem(class_1792 item, class_1309 entity);
    void attemptTallyKill(class_1297 killedEntity, class_1309 entity);
    void attemptTallyDamage(class_1309 entity, float amount);
    void entityEPUpdate(class_1309 entity);
    boolean grantSkill(class_1309 entity, ManasSkill skill);
    boolean grantSkill(class_1309 entity, ManasSkill skill, boolean maxMastery);
    void markUpdateExistence();
    void tickStorage(class_1309 entity);
}
