package unnamed;

// Stand-in: this engine has no composed modifiers, so a chain is already materialized.
public class ModifierMaterializer {

    public static UiModifier materialize(NodeComposer composer, UiModifier modifier) {
        return modifier;
    }
}
