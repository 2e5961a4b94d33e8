// Stand-in of ManasCore.
package io.github.manasmods.manascore.storage.api;
public interface StorageHolder {}
