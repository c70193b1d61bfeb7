package unnamed;

/** Where a ValueNode takes its value from; compared with equals. */
public interface NodeSource {
}
