/*
 * The single shared object returned by calls that have no result.
 */
package unnamed;

public final class Unit implements UnitValue {
    public static final Unit INSTANCE = new Unit();
}
