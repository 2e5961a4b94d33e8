// Stand-in of Architectury.
package dev.architectury.event.events.common;
import dev.architectury.event.*;
import net.minecraft.*;
public class EntityEvent {
    public static final Event<LivingDeath> LIVING_DEATH = new Event<>();
    public static final Event<LivingHurt> LIVING_HURT = new Event<>();
    public interface LivingDeath { EventResult die(class_1309 entity, class_1282 source); }
    public interface LivingHurt { EventResult hurt(class_1309 entity, class_1282 source, float amount); }
}
