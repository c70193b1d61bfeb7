/*
 * An edit that can be applied to a TextEditBuffer.
 */
package unnamed;

public interface TextEditOperation {
    void applyTo(TextEditBuffer buffer);
}
