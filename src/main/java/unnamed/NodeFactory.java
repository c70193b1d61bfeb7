package unnamed;

/** Makes a new node for the composer. */
public interface NodeFactory extends NullaryFunction {
}
