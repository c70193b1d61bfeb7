package unnamed;

/** Packed colours: an sRGB colour holds its ARGB int in the high 32 bits and 0 in the low 6. */
public final class ColorValues {

    public static String toText(long color) {
        if ((color & 0x3fL) == 0) {
            return String.format("#%08X", (int) (color >>> 32));
        }
        return "0x" + Long.toHexString(color);
    }
}
