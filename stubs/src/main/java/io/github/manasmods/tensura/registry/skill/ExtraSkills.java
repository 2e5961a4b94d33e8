// Stand-in of Tensura.
package io.github.manasmods.tensura.registry.skill;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.ability.skill.Skill;
public class ExtraSkills {
    public static final RegistrySupplier<Skill> MAGIC_JAMMING = skill("Magic Jamming"), ULTRASPEED_REGENERATION = skill("Ultraspeed Regeneration"),
            GRAVITY_MANIPULATION = skill("Gravity Manipulation"), STEEL_STRENGTH = skill("Steel Strength"), STRENGTHEN_BODY = skill("Strengthen Body"),
            HAKI = skill("Haki"), INFINITE_REGENERATION = skill("Infinite Regeneration");
    static RegistrySupplier<Skill> skill(String name) { return new RegistrySupplier<>(new Skill(Skill.SkillType.EXTRA, name)); }
}
