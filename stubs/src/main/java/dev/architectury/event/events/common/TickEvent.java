// Stand-in of Architectury.
package dev.architectury.event.events.common;
public class TickEvent {
    public static final dev.architectury.event.Event<ServerLevelTick> SERVER_LEVEL_POST = new dev.architectury.event.Event<>();
    public interface ServerLevelTick { void tick(net.minecraft.class_3218 level); }
}
