/*
 * Takes a single boolean flag through setFlag.
 */
package unnamed;

public interface FlagTarget {
    void setFlag(boolean value);
}
