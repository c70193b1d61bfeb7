package unnamed;

// Stand-in: a node of a modifier chain; invalidateNode only counts the requests.
public class Config extends Token {
    public final Config node = this;
    public boolean attached;
    public int invalidations;

    public Config() {
        super(0);
    }

    public final void invalidateNode() {
        invalidations++;
    }
}
