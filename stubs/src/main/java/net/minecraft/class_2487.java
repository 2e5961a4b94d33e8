// Stand-in of Minecraft.
package net.minecraft;
import java.util.*;
public class class_2487 extends HashMap<String, Object> {
    public void method_10569(String key, int value) { put(key, value); }
    public void method_10548(String key, float value) { put(key, value); }
    public void method_25927(String key, UUID value) { put(key, value); }
    public int method_10550(String key) { return (int) getOrDefault(key, 0); }
    public float method_10583(String key) { return (float) getOrDefault(key, 0f); }
    public UUID method_25926(String key) { return (UUID) get(key); }
    /**
     * Unlike Minecraft, a missing key stores and returns a new compound rather than a detached
     * one.
     */
    public class_2487 method_10562(String key) { return (class_2487) computeIfAbsent(key, k -> new class_2487()); }
    public boolean method_10545(String key) { return containsKey(key); }
    public void method_10551(String key) { remove(key); }
}
