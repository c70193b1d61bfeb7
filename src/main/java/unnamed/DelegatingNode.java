package unnamed;

/** A chain element that hands its work to a list of delegates. */
public class DelegatingNode extends ChainNode {
    public ChainNode delegate;
}
