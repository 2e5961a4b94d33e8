// Stand-in of Architectury.
package dev.architectury.event.events.common;
import dev.architectury.event.*;
import net.minecraft.*;
public class InteractionEvent {
    public static final Event<InteractEntity> INTERACT_ENTITY = new Event<>();
    public interface InteractEntity { EventResult interact(class_1657 player, class_1297 entity, class_1268 hand); }
}
