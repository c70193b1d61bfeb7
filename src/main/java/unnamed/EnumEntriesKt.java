/*
 * Wraps an enum's constants array in an EnumEntries list.
 */
package unnamed;

public final class EnumEntriesKt {

    public static EnumEntries enumEntries(Enum[] entries) {
        return new EnumEntries(entries);
    }
}
