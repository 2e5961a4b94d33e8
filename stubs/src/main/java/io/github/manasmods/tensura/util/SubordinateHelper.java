// Stand-in of Tensura.
package io.github.manasmods.tensura.util;
import net.minecraft.*;
public class SubordinateHelper {
    public static boolean isSubordinate(class_1309 owner, class_1309 entity) { return entity instanceof class_6025 tamed && owner.method_5667().equals(tamed.method_6139()); }
    public static class_1309 getSubordinateOwner(class_1309 entity) {
        return entity instanceof class_6025 tamed && tamed.method_6139() != null && ((class_3218) entity.method_37908()).method_14190(tamed.method_6139()) instanceof class_1309 owner ? owner : null;
    }
}
