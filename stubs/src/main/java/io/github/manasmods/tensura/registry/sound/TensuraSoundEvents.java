// Stand-in of Tensura.
package io.github.manasmods.tensura.registry.sound;
public class TensuraSoundEvents {
    public static final net.minecraft.class_6880<Object> GENERIC_CAST = new net.minecraft.class_6880<>() {};
}
