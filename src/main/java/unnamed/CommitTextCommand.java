/*
 * Inserts text as an input-method commit, replacing the composing region if there is one or else
 * the selection, then places a collapsed cursor relative to the inserted text.
 */
package unnamed;

public final class CommitTextCommand implements TextEditOperation {
    public final int newCursorPosition;
    public final AnnotatedText text;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new AnnotatedText(text), newCursorPosition);
    }

    public CommitTextCommand(AnnotatedText annotatedText, int newCursorPosition) {
        this.text = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        if (buffer.compositionStart != -1) {
            buffer.replace(buffer.compositionStart, this.text.value, buffer.compositionEnd);
        } else {
            buffer.replace(buffer.selectionStart, this.text.value, buffer.selectionEnd);
        }
        // comp is the collapsed cursor after replacing, or -1 if a range is still selected.
        int comp = buffer.selectionStart == buffer.selectionEnd ? buffer.selectionEnd : -1;
        int i = this.newCursorPosition;
        // Positive newCursorPosition counts from the end of the text, others from its start: with
        // the cursor collapsed at 5 after inserting abc, 1 gives 5 and 0 gives 5 - 3 = 2; the
        // result is clamped to the buffer length.
        int cursor = Ranges.coerceIn(i > 0 ? (comp + i) - 1 : (comp + i) - this.text.value.length(), 0, buffer.content.length());
        buffer.setSelection(cursor, cursor);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }
        // Equality compares the text string and cursor offset only, matching hashCode.
        String str = this.text.value;
        CommitTextCommand commitTextCommand = (CommitTextCommand) other;
        if (!Checks.areEqual(str, commitTextCommand.text.value)) {
            return false;
        }
        return this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.text.value.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
