// Stand-in of ManasCore.
package io.github.manasmods.manascore.storage.api;
import java.util.function.*;
import net.minecraft.*;
public record StorageKey<T extends Storage>(class_2960 id, Predicate<class_1297> attach, Function<StorageHolder, T> factory) {}
