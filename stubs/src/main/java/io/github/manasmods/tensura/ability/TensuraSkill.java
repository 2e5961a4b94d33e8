// Stand-in of Tensura.
package io.github.manasmods.tensura.ability;
import io.github.manasmods.manascore.skill.api.*;
public abstract class TensuraSkill extends ManasSkill {
    protected TensuraSkill(String name) { super(name); }
    public abstract double getAcquiringMagiculeCost(ManasSkillInstance instance);
}
