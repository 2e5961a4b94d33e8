// Stand-in of Architectury.
package dev.architectury.event;
public class Event<T> {
    /**
     * Listeners are only stored here, unlike Architectury's Event, whose invoker() calls them.
     */
    public final java.util.List<T> listeners = new java.util.ArrayList<>();
    public void register(T listener) { listeners.add(listener); }
}
