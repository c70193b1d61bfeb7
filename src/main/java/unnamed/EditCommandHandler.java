/*
 * Receives edits: flushes, lays out a start–end range, applies an edit.
 */
package unnamed;

public interface EditCommandHandler {

    IndexedInstance FACTORY = new IndexedInstance(15);

    void flush();

    RangeResult layoutRange(int start, int end);

    void applyEdit(EditPayload edit);

}
