// Stand-in of ManasCore.
package io.github.manasmods.manascore.config;
public abstract class ManasConfig {
    public abstract String getFileName();
}
