// Stand-in of Tensura.
package io.github.manasmods.tensura.storage;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import java.util.*;
public class TensuraStorages {
    private static final Map<Object, TensuraStorages> STORAGES = new WeakHashMap<>();
    public final Map<List<Integer>, AbilitySlot> slots = new HashMap<>();
    public double magicule, maxEP;
    public int activePreset;
    public static TensuraStorages getExistenceFrom(Object entity) { return STORAGES.computeIfAbsent(entity, e -> new TensuraStorages()); }
    public static TensuraStorages getAbilityFrom(Object entity) { return getExistenceFrom(entity); }
    public double getMagicule() { return magicule; }
    public int getActivePreset() { return activePreset; }
    public AbilitySlot getAbilitySlot(int keyNumber) { return slots.getOrDefault(List.of(activePreset, keyNumber), new AbilitySlot(null, 0)); }
}
