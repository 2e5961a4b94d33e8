// Stand-in of Tensura.
package io.github.manasmods.tensura.util;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1309;
public class EnergyHelper {
    public static double getMaxEP(class_1309 entity) { return TensuraStorages.getExistenceFrom(entity).maxEP; }
    public static void setMaxEP(class_1309 entity, double maxEP) {
        FabricLoaderImpl.inject("setMaxEP", null, entity, maxEP);
        TensuraStorages.getExistenceFrom(entity).maxEP = maxEP;
    }
}
