// Stand-in of Tensura.
package io.github.manasmods.tensura.ability;
import io.github.manasmods.manascore.skill.api.*;
public class SkillHelper {
    public static boolean learnSkill(net.minecraft.class_1309 entity, ManasSkillInstance instance) { return SkillAPI.getSkillsFrom(entity).learnSkill(instance); }
}
