// Stand-in of Tensura.
package io.github.manasmods.tensura.registry.entity;
import dev.architectury.registry.registries.RegistrySupplier;
import net.minecraft.*;
public class MonsterEntityTypes {
    public static final RegistrySupplier<class_1299<class_1309>> SLIME = type("Slime"), METAL_SLIME = type("Metal Slime"), SUPERMASSIVE_SLIME = type("Supermassive Slime"),
            EVIL_CENTIPEDE = type("Evil Centipede"), BLACK_SPIDER = type("Black Spider"), ORC_DISASTER = type("Orc Disaster"), ORC_LORD = type("Orc Lord");
    static RegistrySupplier<class_1299<class_1309>> type(String name) { return new RegistrySupplier<>(new class_1299<>(name, java.util.Set.of())); }
}
