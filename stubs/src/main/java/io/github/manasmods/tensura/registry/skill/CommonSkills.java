// Stand-in of Tensura.
package io.github.manasmods.tensura.registry.skill;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.ability.skill.Skill;
public class CommonSkills {
    public static final RegistrySupplier<Skill> POISON = skill("Poison"), STRENGTH = skill("Strength"), SELF_REGENERATION = skill("Self-Regeneration"),
            PARALYSIS = skill("Paralysis"), CORROSION = skill("Corrosion"), WATER_CURRENT_CONTROL = skill("Water Current Control");
    static RegistrySupplier<Skill> skill(String name) { return new RegistrySupplier<>(new Skill(Skill.SkillType.COMMON, name)); }
}
