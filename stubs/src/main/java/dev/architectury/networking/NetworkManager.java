// Stand-in of Architectury.
package dev.architectury.networking;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.*;
public class NetworkManager {
    private static final Map<Object, Consumer<class_8710>> RECEIVERS = new HashMap<>();
    public enum Side { S2C }
    public interface PacketContext { void queue(Runnable task); }
    public interface NetworkReceiver<T> { void receive(T value, PacketContext context); }
    public static <T extends class_8710> void registerS2CPayloadType(class_8710.class_9154<T> type, class_9139<class_2540, T> codec) {}
    /**
     * Delivers to the receiver in this process through the codec, where Architectury sends it over
     * the network.
     */
    public static void sendToPlayer(class_3222 player, class_8710 payload) { RECEIVERS.get(payload.method_56479()).accept(payload); }
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type, class_9139<class_2540, T> codec, NetworkReceiver<T> receiver) {
        RECEIVERS.put(type, payload -> {
            var buf = new class_2540();
            codec.encoder().accept((T) payload, buf);
            receiver.receive(codec.decoder().apply(buf), Runnable::run);
        });
    }
}
