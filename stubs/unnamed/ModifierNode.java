package unnamed;

// Stand-in: a node of a modifier chain; invalidateNode only counts the requests.
public class ModifierNode extends Token {
    public final ModifierNode node = this;
    public boolean attached;
    public int invalidations;

    public ModifierNode() {
        super(0);
    }

    public final void invalidateNode() {
        invalidations++;
    }
}
