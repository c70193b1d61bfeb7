package unnamed;

// Stand-in: the stand-in composer compares no parameters, so change flags pass through as they are.
public final class ChangeFlags {

    public static int update(int flags) {
        return flags;
    }
}
