/*
 * One shared CountMap instance, holding no keys until something puts into it.
 */
package unnamed;

public final class CountMaps {
    public static final CountMap EMPTY = new CountMap();
}
