// Stand-in of Minecraft.
package net.minecraft;
import com.google.gson.*;
import java.io.*;
public record class_2561(String key, Object[] args) {
    public static class_2561 method_43470(String text) { return new class_2561(text, null); }
    public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }
    public class_2561 method_10862(class_2583 style) { return this; }
    @Override public String toString() { return getString(); }
    public String getString() {
        // Only the en_us.json file on the classpath is read, once per call, and a missing file or
        // key gives the key itself.
        InputStream lang = args == null ? null : class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json");
        JsonElement text = lang == null ? null : JsonParser.parseReader(new InputStreamReader(lang)).getAsJsonObject().get(key);
        return text == null ? key : String.format(text.getAsString(), args);
    }
}
