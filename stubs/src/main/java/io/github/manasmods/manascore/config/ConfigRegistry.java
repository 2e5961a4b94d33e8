// Stand-in of ManasCore: configs are JSON files under config/.
package io.github.manasmods.manascore.config;
import com.google.gson.GsonBuilder;
import java.nio.file.*;
import java.util.*;
public class ConfigRegistry {
    private static final Map<Class<?>, ManasConfig> CONFIGS = new HashMap<>();
    public static <T extends ManasConfig> T getConfig(Class<T> type) { return type.cast(CONFIGS.get(type)); }
    public static void registerConfig(ManasConfig config) {
        var file = Path.of("config", config.getFileName() + ".json");
        var gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            if (Files.exists(file)) config = gson.fromJson(Files.readString(file), config.getClass());
            else Files.writeString(Files.createDirectories(file.getParent()).resolve(file.getFileName()), gson.toJson(config));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        CONFIGS.put(config.getClass(), config);
    }
}
