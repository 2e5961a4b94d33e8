// Stand-in of Minecraft.
package net.minecraft;
public enum class_124 { field_1075 }
