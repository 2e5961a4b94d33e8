// Stand-in of Fabric Loader with Mixin: host methods call inject to run the mixin handlers named for them.
package net.fabricmc.loader.impl;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.*;
import net.fabricmc.api.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
public class FabricLoaderImpl {
    private static final List<Object> MIXINS = new ArrayList<>();
    public static void launch() throws Exception {
        var mod = read("fabric.mod.json");
        for (var configName : mod.getAsJsonArray("mixins")) {
            var config = read(configName.getAsString());
            for (var name : config.getAsJsonArray("mixins")) {
                var constructor = Class.forName(config.get("package").getAsString() + "." + name.getAsString()).getConstructors()[0];
                MIXINS.add(constructor.newInstance(new Object[constructor.getParameterCount()]));
            }
        }
        // Both main and client entrypoints run here, unlike Fabric Loader, which runs client ones
        // only on a client.
        for (var side : List.of("main", "client"))
            for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                var entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (entrypoint instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
    }
    public static Object inject(String method, Object original, Object... args) {
        var callback = new CallbackInfoReturnable<>(method, true);
        for (var mixin : MIXINS) for (var handler : mixin.getClass().getDeclaredMethods()) {
            var inject = handler.getAnnotation(Inject.class);
            boolean replaces = inject == null && handler.getName().equals(method) && Modifier.isPublic(handler.getModifiers());
            // The at and remap of @Inject are ignored: a handler runs wherever the host calls
            // inject.
            if (!replaces && (inject == null || !inject.method()[0].startsWith(method + "("))) continue;
            var withCallback = Arrays.copyOf(args, args.length + 1);
            withCallback[args.length] = callback;
            try {
                handler.setAccessible(true);
                handler.invoke(mixin, replaces ? args : withCallback);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (replaces) callback.cancel();
        }
        return callback.isCancelled() ? callback.getReturnValue() : original;
    }
    private static JsonObject read(String resource) { return JsonParser.parseReader(new InputStreamReader(FabricLoaderImpl.class.getResourceAsStream("/" + resource))).getAsJsonObject(); }
}
