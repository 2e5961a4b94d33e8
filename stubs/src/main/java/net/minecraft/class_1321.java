// Stand-in of Minecraft.
package net.minecraft;
public class class_1321 extends class_1309 implements class_6025 {
    public java.util.UUID owner;
    public class_1321(class_1299<?> type, class_1937 world) { super(type, world); }
    public java.util.UUID method_6139() { return owner; }
}
