package unnamed;

/** Text with a selection and an optional composing region (-1 when there is none). */
public final class TextEditBuffer {
    public final GapText content;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public TextEditBuffer(String text, int selectionStart, int selectionEnd) {
        this.content = new GapText(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** Puts text in place of start..end (either order), ends the composition, and leaves the cursor after it. */
    public void replace(int start, String text, int end) {
        int from = Math.min(start, end);
        content.replace(from, Math.max(start, end), text);
        selectionStart = selectionEnd = from + text.length();
        compositionStart = compositionEnd = -1;
    }

    public void setSelection(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }
}
