package unnamed;

import java.util.List;

/** A list of texts, each held as a String or as its UTF-8 bytes until read. */
public interface LazyTextList extends List {

    /** A read-only view that follows this list. */
    List unmodifiableView();
}
