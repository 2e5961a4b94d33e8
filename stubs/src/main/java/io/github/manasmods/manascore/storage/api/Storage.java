// Stand-in of ManasCore.
package io.github.manasmods.manascore.storage.api;
public abstract class Storage {
    protected final StorageHolder holder;
    protected Storage(StorageHolder holder) { this.holder = holder; }
    public void save(net.minecraft.class_2487 tag) {}
    public void load(net.minecraft.class_2487 tag) {}
}
