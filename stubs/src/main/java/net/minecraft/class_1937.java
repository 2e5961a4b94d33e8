// Stand-in of Minecraft.
package net.minecraft;
import java.util.*;
public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    /**
     * Here, any world that is not a class_3218 counts as client side.
     */
    public boolean method_8608() { return !(this instanceof class_3218); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_1297 method_8469(int id) { return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null); }
    public void method_60511(class_1657 source, double x, double y, double z, class_6880<?> sound, class_3419 category, float volume, float pitch) {}
}
