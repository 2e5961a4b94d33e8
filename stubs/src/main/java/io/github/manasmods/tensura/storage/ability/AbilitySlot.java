// Stand-in of Tensura.
package io.github.manasmods.tensura.storage.ability;
public record AbilitySlot(io.github.manasmods.manascore.skill.api.ManasSkill getSkill, int getMode) {}
