// Stand-in of Tensura.
package io.github.manasmods.tensura.ability.skill.common;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import net.minecraft.class_1309;
import static net.fabricmc.loader.impl.FabricLoaderImpl.inject;
public class ThoughtCommunicationSkill extends Skill {
    public ThoughtCommunicationSkill() { super(SkillType.COMMON, "Thought Communication"); }
    public int getModes(ManasSkillInstance instance) { return (int) inject("getModes", null, instance); }
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) { return (int) inject("nextMode", null, entity, instance, mode, reverse); }
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) { inject("onPressed", null, instance, entity, keyNumber, mode); }
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        if (inject("onRelease", this, instance, entity, heldTicks, keyNumber, mode) == this) super.onRelease(instance, entity, heldTicks, keyNumber, mode);
    }
}
