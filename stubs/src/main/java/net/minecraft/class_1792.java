// Stand-in of Minecraft.
package net.minecraft;
public class class_1792 {}
