/*
 * A cancellable handle whose cancel takes an untyped cause argument.
 */
package unnamed;

public interface CancellableJob {
    void cancel(Object cause);
}
