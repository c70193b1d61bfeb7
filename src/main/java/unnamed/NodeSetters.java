/*
 * Each constant copies its UiNodeSetters field when this class is initialised, so both names refer
 * to the same object.
 */
package unnamed;

/** UiNodeSetters under the names updateNodeState uses. */
public final class NodeSetters {
    /**
     * CONSTRUCTOR is a NodeFactory; the other five are UiNodeSetters values.
     */
    public static final NodeFactory CONSTRUCTOR = UiNodeSetters.factory;
    public static final UiNodeSetters SET_MEASURE_POLICY = UiNodeSetters.setPolicy;
    public static final UiNodeSetters SET_LOCALS = UiNodeSetters.setLocals;
    public static final UiNodeSetters SET_DEFAULTS = UiNodeSetters.checkDeactivated;
    public static final UiNodeSetters SET_MODIFIER = UiNodeSetters.setModifier;
    public static final UiNodeSetters SET_COMPOSITE_KEY_HASH = UiNodeSetters.setKeyHash;
}
