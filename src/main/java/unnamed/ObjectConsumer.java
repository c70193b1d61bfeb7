/*
 * A callback that takes one value and returns nothing.
 */
package unnamed;

public interface ObjectConsumer {
    void invoke(Object value);
}
