/*
 * Makes a message's list field read-only and merges one message's list field into another's,
 * reaching the field by offset through UnsafeAccess. Lists already wrapped are recognised by
 * UNMODIFIABLE_LIST_CLASS, and mergeLists swaps a read-only list for a writable copy of the
 * matching kind before appending.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper for a List&lt;T&gt; field in a message.
 */
public final class ListFieldSchema extends ListFieldSchemaBase {

  /**
   * Runtime class of the wrapper that Collections.unmodifiableList returns, taken by wrapping the
   * empty list.
   */
  public static final Class UNMODIFIABLE_LIST_CLASS =
      Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

  /**
   * Makes the list immutable.
   */
  @Override
  public final void makeImmutable(long offset, Object message) {
    List list = (List) UnsafeAccess.getObject(offset, message);

    List immutable;
    if (list instanceof LazyTextList) {
      immutable = ((LazyTextList) list).unmodifiableView();
    } else {
      // A list already of that wrapper class is left in place, so the call does nothing on it.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
        return;
      }
      immutable = Collections.unmodifiableList(list);
    }
    UnsafeAccess.putObject(offset, message, immutable);
  }

  @Override
  public final void mergeLists(MessageBase msg, Object otherMsg, long offset) {
    List other = (List) UnsafeAccess.getObject(offset, otherMsg);
    int otherSize = other.size();
    List mine = (List) UnsafeAccess.getObject(offset, msg);
    if (mine.isEmpty()) {
      if (mine instanceof LazyTextList) {
        mine = new LazyTextArrayList(otherSize);
      } else {
        mine = new ArrayList<>(otherSize);
      }
      UnsafeAccess.putObject(offset, msg, mine);
    } else {
      // Read-only lists are copied into a writable list before merging
      AbstractList copy;
      // Capacity is the sum of both sizes so the append below needs no regrowth, and the copy is
      // stored back into the field before use.
      if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mine.getClass())) {
        ArrayList arrayCopy = new ArrayList<>(mine.size() + otherSize);
        copy = arrayCopy;
        arrayCopy.addAll(mine);
        UnsafeAccess.putObject(offset, msg, copy);
        mine = copy;
      } else if (mine instanceof UnmodifiableTextList) {
        UnmodifiableTextList unmodifiable = (UnmodifiableTextList) mine;
        LazyTextArrayList lazyCopy = new LazyTextArrayList(unmodifiable.list.size() + otherSize);
        copy = lazyCopy;
        lazyCopy.addAll(unmodifiable);
        UnsafeAccess.putObject(offset, msg, copy);
        mine = copy;
      }
    }
    // Worked cases: mine [a] with other [b] gives [a, b]; an empty other leaves mine; an empty
    // mine stores the other message's list object itself, replacing the list allocated above.
    int size = mine.size();
    int sourceSize = other.size();
    if (size > 0 && sourceSize > 0) {
      mine.addAll(other);
    }
    UnsafeAccess.putObject(offset, msg, size > 0 ? mine : other);
  }

}
