package unnamed;

/** LongValueContent for content that takes the composer and the change flags. */
public final class LongValueLayout {

    public static void render(long value, BinaryFunction content, NodeComposer composer, int changed) {
        LongValueContent.render(value, () -> content.invoke(composer, changed), composer, changed);
    }
}
