/*
 * Maps a source lazily: each next call reads one item from the source's iterator and returns the
 * transform's result, so nothing is computed until it is read.
 */
package unnamed;

import java.util.Iterator;

/** The items of a source, each passed through the transform as it is read. */
public final class ResultSequence implements BaseSource {
    public final BaseSource source;
    public final UnaryFunction transform;

    public ResultSequence(BaseSource source, UnaryFunction transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        // A fresh source iterator is taken for each iterator call, so every pass starts over.
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // The transform runs once per next call; hasNext never calls it.
                return transform.invoke(items.next());
            }
        };
    }
}
