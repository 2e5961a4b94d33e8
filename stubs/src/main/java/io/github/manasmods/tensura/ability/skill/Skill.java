// Stand-in of Tensura.
package io.github.manasmods.tensura.ability.skill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
public class Skill extends TensuraSkill {
    private final SkillType type;
    public Skill(SkillType type) { this(type, null); }
    public Skill(SkillType type, String name) { super(name); this.type = type; }
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) { return type == SkillType.COMMON ? 1000 : 5000; }
    public enum SkillType { COMMON, EXTRA }
}
