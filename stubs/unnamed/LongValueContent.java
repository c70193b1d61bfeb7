package unnamed;

// Stand-in: content shown with a long value (a colour) runs with that value provided in the
// composer's locals under the key LongValueContent.class.
public final class LongValueContent {

    public static void render(long value, NullaryFunction content, NodeComposer composer, int changed) {
        LocalsMap outer = composer.locals;
        composer.locals = outer.with(LongValueContent.class, value);
        try {
            content.invoke();
        } finally {
            composer.locals = outer;
        }
    }
}
