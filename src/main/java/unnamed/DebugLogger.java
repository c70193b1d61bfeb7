package unnamed;

/** Type of MixedHelpers.debugSink: while it is set, the route matcher logs its failures. */
public interface DebugLogger {
}
