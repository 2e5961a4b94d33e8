// Stand-in of Minecraft.
package net.minecraft;
import dev.architectury.event.events.common.TickEvent;
public class class_3218 extends class_1937 {
    public class_1297 method_14190(java.util.UUID uuid) { return entities.stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null); }
    public Iterable<class_1297> method_27909() { return entities; }
    /**
     * This only fires the post-tick listeners and ignores the supplier.
     */
    public void method_18765(java.util.function.BooleanSupplier shouldKeepTicking) { TickEvent.SERVER_LEVEL_POST.listeners.forEach(listener -> listener.tick(this)); }
}
