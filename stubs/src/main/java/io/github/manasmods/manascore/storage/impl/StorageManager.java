// Stand-in of ManasCore.
package io.github.manasmods.manascore.storage.impl;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.storage.api.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;
import net.minecraft.*;
public class StorageManager {
    private static final List<StorageKey<?>> KEYS = new ArrayList<>();
    private static final Map<class_1297, Map<StorageKey<?>, Storage>> STORAGES = new WeakHashMap<>();
    public <T extends Storage> StorageKey<T> register(class_2960 id, Class<T> type, Predicate<class_1297> attach, Function<StorageHolder, T> factory) {
        var key = new StorageKey<>(id, attach, factory);
        KEYS.add(key);
        return key;
    }
    private static Map<StorageKey<?>, Storage> of(class_1297 entity) {
        if (KEYS.isEmpty() && KEYS.add(SkillStorage.getKey())) StorageEvents.REGISTER_ENTITY_STORAGE.listeners.forEach(listener -> listener.accept(new StorageManager()));
        return STORAGES.computeIfAbsent(entity, e -> KEYS.stream().filter(key -> key.attach().test(e)).collect(Collectors.toMap(key -> key, key -> key.factory().apply(e))));
    }
    @SuppressWarnings("unchecked")
    public static <T extends Storage> T getStorage(class_1297 entity, StorageKey<T> key) { return (T) of(entity).get(key); }
    public static void load(class_1297 entity, class_2487 nbt) { of(entity).forEach((key, storage) -> storage.load(nbt.method_10562(key.id().toString()))); }
    public static void save(class_1297 entity, class_2487 nbt) { of(entity).forEach((key, storage) -> storage.save(nbt.method_10562(key.id().toString()))); }
}
