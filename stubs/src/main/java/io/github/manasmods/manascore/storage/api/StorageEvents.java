// Stand-in of ManasCore.
package io.github.manasmods.manascore.storage.api;
import dev.architectury.event.Event;
import io.github.manasmods.manascore.storage.impl.StorageManager;
public class StorageEvents {
    public static final Event<java.util.function.Consumer<StorageManager>> REGISTER_ENTITY_STORAGE = new Event<>();
}
