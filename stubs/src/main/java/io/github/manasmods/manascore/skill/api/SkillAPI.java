// Stand-in of ManasCore.
package io.github.manasmods.manascore.skill.api;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.storage.impl.StorageManager;
public class SkillAPI {
    public static Skills getSkillsFrom(net.minecraft.class_1309 entity) { return StorageManager.getStorage(entity, SkillStorage.getKey()); }
}
