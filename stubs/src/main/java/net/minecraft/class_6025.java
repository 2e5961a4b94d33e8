// Stand-in of Minecraft.
package net.minecraft;
public interface class_6025 {
    java.util.UUID method_6139();
}
