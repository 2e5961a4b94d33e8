// Stand-in of Tensura.
package io.github.manasmods.tensura.ability;
import io.github.manasmods.manascore.skill.api.*;
import net.minecraft.class_1309;
public class SkillUtils {
    public static ManasSkillInstance getSkillOrNull(class_1309 entity, ManasSkill skill) { return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElse(null); }
    public static boolean isSkillMastered(class_1309 entity, ManasSkill skill) { return SkillAPI.getSkillsFrom(entity).getSkill(skill).filter(i -> i.isMastered(entity)).isPresent(); }
}
