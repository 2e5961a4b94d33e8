// Stand-in of Minecraft.
package net.minecraft;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import java.util.UUID;
public class class_1297 implements StorageHolder {
    private static int lastId;
    private final int id = ++lastId;
    private final UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private final class_1937 world;
    public double x, y, z;
    public class_1297 aimedAt;
    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1299<?> method_5864() { return type; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470(type.name()); }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_5858(class_1297 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
    /**
     * Unlike Minecraft, this writes only what StorageManager saves; position, UUID and the other
     * entity fields are never stored.
     */
    public class_2487 method_5647(class_2487 nbt) { StorageManager.save(this, nbt); return nbt; }
    public void method_5651(class_2487 nbt) { StorageManager.load(this, nbt); }
}
