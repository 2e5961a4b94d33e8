// Stand-in of Tensura.
package io.github.manasmods.tensura.data;
import net.minecraft.*;
public class TensuraEntityTags {
    public static final class_6862<class_1299<?>> CLONES = new class_6862<>(class_2960.method_60655("tensura", "clones"));
}
