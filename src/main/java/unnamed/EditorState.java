package unnamed;

/** An editor's text and its selection (packed as SelectionRange reads it). */
public final class EditorState {
    public final RichText content;
    public final long selection;

    public EditorState(RichText content, long selection) {
        this.content = content;
        this.selection = selection;
    }
}
