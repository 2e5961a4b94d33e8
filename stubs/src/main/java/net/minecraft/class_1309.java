// Stand-in of Minecraft.
package net.minecraft;
import dev.architectury.event.events.common.EntityEvent;
public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    /**
     * Unlike Minecraft, hurt listeners here cannot cancel damage, and death just removes the
     * entity from the world list.
     */
    public boolean method_5643(class_1282 source, float amount) {
        EntityEvent.LIVING_HURT.listeners.forEach(listener -> listener.hurt(this, source, amount));
        if ((health -= amount) > 0) return true;
        EntityEvent.LIVING_DEATH.listeners.forEach(listener -> listener.die(this, source));
        return method_37908().entities.remove(this);
    }
}
