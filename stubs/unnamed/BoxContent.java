package unnamed;

// Stand-in: a box's content is one leaf layout node carrying its modifier.
public final class BoxContent {

    /** mask bit 1 leaves the modifier empty. */
    public static void draw(UiModifier modifier, NodeComposer composer, int changed, int mask) {
        MixedHelpers.updateNodeState(composer, (mask & 1) != 0 ? UiModifier.EMPTY : modifier);
    }
}
