// Stand-in of ManasCore.
package io.github.manasmods.manascore.skill.impl;
import io.github.manasmods.manascore.skill.api.*;
import io.github.manasmods.manascore.storage.api.*;
import java.util.*;
import net.minecraft.*;
public class SkillStorage extends Storage implements Skills {
    private static final StorageKey<SkillStorage> KEY = new StorageKey<>(class_2960.method_60655("manascore", "skills"), e -> e instanceof class_1309, SkillStorage::new);
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();
    public SkillStorage(StorageHolder holder) { super(holder); }
    public static StorageKey<SkillStorage> getKey() { return KEY; }
    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) { return Optional.ofNullable(skills.get(skill)); }
    public boolean learnSkill(ManasSkillInstance instance) { return skills.putIfAbsent(instance.getSkill(), instance) == null; }
    public void handleSkillRelease(ManasSkillInstance instance, int keyNumber, int mode, boolean interrupted) { instance.getSkill().onRelease(instance, (class_1309) holder, 0, keyNumber, mode); }
    public boolean startHoldSkill(ManasSkillInstance instance, int keyNumber, int mode) {
        if (!skills.containsValue(instance)) return false;
        instance.getSkill().onPressed(instance, (class_1309) holder, keyNumber, mode);
        return true;
    }
}
