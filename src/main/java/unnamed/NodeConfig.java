package unnamed;

/** A node's semantics configuration: its properties and how it merges with its descendants. */
public final class NodeConfig {
    public final PropertyMap props = new PropertyMap();
    public boolean merging;
    public boolean clearing;

    public NodeConfig copy() {
        NodeConfig copy = new NodeConfig();
        copy.merging = merging;
        copy.clearing = clearing;
        copy.mergeFrom(this);
        return copy;
    }

    /** Adds a merged descendant's properties, each key's merge deciding between the values. */
    public void mergeFrom(NodeConfig child) {
        PropertyMap childProps = child.props;
        for (int index = 0; index < childProps.keys.length; index++) {
            if (childProps.isFilled(index)) {
                SemanticKey key = (SemanticKey) childProps.keys[index];
                props.put(key, key.merge(props.get(key), childProps.values[index]));
            }
        }
    }
}
