// Stand-in of Tensura.
package io.github.manasmods.tensura.util;
import net.minecraft.class_1309;
public class ObjectSelectionHelper {
    public static class_1309 getTargetingEntity(class_1309 entity, double range, boolean includeBlocks, boolean includeSpectators) {
        return entity.aimedAt instanceof class_1309 target && target.method_5858(entity) <= range * range ? target : null;
    }
}
