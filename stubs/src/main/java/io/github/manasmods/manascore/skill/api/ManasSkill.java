// Stand-in of ManasCore.
package io.github.manasmods.manascore.skill.api;
import net.minecraft.*;
public class ManasSkill {
    private final String name;
    public ManasSkill(String name) { this.name = name; }
    public class_2561 getName() { return class_2561.method_43470(name); }
    public ManasSkillInstance createDefaultInstance() { return new ManasSkillInstance(this); }
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {}
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {}
}
