// Stand-in of Minecraft.
package net.minecraft;
public class class_2540 {
    private final java.util.Queue<Integer> ints = new java.util.ArrayDeque<>();
    public void method_10804(int value) { ints.add(value); }
    public int method_10816() { return ints.remove(); }
}
