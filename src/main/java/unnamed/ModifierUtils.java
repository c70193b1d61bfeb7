package unnamed;

/** ModifierMaterializer under the name updateNodeState uses. */
public final class ModifierUtils extends ModifierMaterializer {
}
