// Stand-in of Tensura.
package io.github.manasmods.tensura.client.screen;
import net.minecraft.*;
public class AbilitySelectionScreen extends class_437 {
    public final class_1309 entity;
    public AbilitySelectionScreen(class_1309 entity) { this.entity = entity; }
}
