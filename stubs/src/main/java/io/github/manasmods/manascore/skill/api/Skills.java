// Stand-in of ManasCore.
package io.github.manasmods.manascore.skill.api;
public interface Skills {
    java.util.Optional<ManasSkillInstance> getSkill(ManasSkill skill);
    boolean learnSkill(ManasSkillInstance instance);
    boolean startHoldSkill(ManasSkillInstance instance, int keyNumber, int mode);
}
