// Stand-in of Minecraft.
package net.minecraft;
public record class_1299<T>(String name, java.util.Set<class_6862<?>> tags) {
    public boolean method_20210(class_6862<?> tag) { return tags.contains(tag); }
}
