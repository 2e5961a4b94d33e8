// Stand-in of ManasCore.
package io.github.manasmods.manascore.skill.api;
import net.minecraft.*;
public class ManasSkillInstance {
    private final ManasSkill skill;
    private final class_2487 tag = new class_2487();
    private int mastery;
    public ManasSkillInstance(ManasSkill skill) { this.skill = skill; }
    public ManasSkill getSkill() { return skill; }
    public int getMastery() { return mastery; }
    public void setMastery(int mastery) { this.mastery = mastery; }
    public int getMaxMastery() { return 100; }
    public boolean isMastered(class_1309 entity) { return mastery >= getMaxMastery(); }
    public class_2561 getDisplayName() { return skill.getName(); }
    public class_2487 getOrCreateTag() { return tag; }
}
