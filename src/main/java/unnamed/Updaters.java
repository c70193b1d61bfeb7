package unnamed;

/** Applies setters to the node the composer is setting up. */
public class Updaters {

    public static void set(BinaryFunction setter, NodeComposer composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    public static void applyCheck(NodeComposer composer, BinaryFunction check) {
        check.invoke(composer.currentNode(), Unit.INSTANCE);
    }
}
