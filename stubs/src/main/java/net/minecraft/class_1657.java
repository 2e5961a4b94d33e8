// Stand-in of Minecraft.
package net.minecraft;
import dev.architectury.event.events.common.InteractionEvent;
import java.util.*;
public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();
    public class_1799 held = new class_1799(null, 0);
    public class_1657(class_1937 world) { super(new class_1299<>("Player", Set.of()), world); }
    public class_1799 method_5998(class_1268 hand) { return held; }
    public void method_7287(class_1297 entity, class_1268 hand) { InteractionEvent.INTERACT_ENTITY.listeners.forEach(listener -> listener.interact(this, entity, hand)); }
    /**
     * Overlay and chat messages both go into messages, and the overlay flag is ignored.
     */
    public void method_7353(class_2561 text, boolean overlay) { messages.add(text.getString()); }
    public void method_43496(class_2561 text) { messages.add(text.getString()); }
}
