package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/** Elements are Strings or UTF-8 byte[]; get decodes bytes, and keeps the text when the bytes are well-formed. */
public final class LazyTextArrayList extends AbstractList implements LazyTextList, RandomAccess {
    public static final Utf8Codec UTF8 = new Utf8Codec();

    public final ArrayList items;

    public LazyTextArrayList(int capacity) {
        items = new ArrayList(capacity);
    }

    @Override
    public Object get(int index) {
        Object item = items.get(index);
        if (item instanceof String) {
            return item;
        }
        byte[] bytes = (byte[]) item;
        String text = UTF8.decodeBytes(bytes, 0, bytes.length);
        // Malformed bytes stay as they are: the decoded text would not give them back.
        if (UTF8.matchesBytes(bytes, 0, bytes.length)) {
            items.set(index, text);
        }
        return text;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object item) {
        items.add(index, item);
        modCount++;
    }

    @Override
    public Object set(int index, Object item) {
        return items.set(index, item);
    }

    @Override
    public Object remove(int index) {
        modCount++;
        return items.remove(index);
    }

    @Override
    public List unmodifiableView() {
        return new UnmodifiableTextList(this);
    }
}
