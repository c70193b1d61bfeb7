/*
 * Wraps a source in a ResultSequence that maps its items lazily.
 */
package unnamed;

public final class SourceOps {

    public static ResultSequence transform(BaseSource source, UnaryFunction transform) {
        return new ResultSequence(source, transform);
    }
}
