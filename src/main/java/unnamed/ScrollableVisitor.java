/*
 * A callback that is handed each ScrollableInfo, one at a time.
 */
package unnamed;

public interface ScrollableVisitor {
    void invoke(ScrollableInfo info);
}
