/*
 * Forwards get and size to the wrapped LazyTextList. set, add and remove are not overridden, so
 * AbstractList's versions throw UnsupportedOperationException. unmodifiableView returns this view
 * itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Read-only view of a LazyTextList. */
public final class UnmodifiableTextList extends AbstractList implements LazyTextList, RandomAccess {
    public final LazyTextList list;

    public UnmodifiableTextList(LazyTextList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public List unmodifiableView() {
        return this;
    }
}
