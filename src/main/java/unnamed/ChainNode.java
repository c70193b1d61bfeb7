package unnamed;

/**
 * One element of a TreeNode's modifier chain. kindFlags holds the element's own kinds,
 * aggregateFlags those of it and every element after it; 0x100 marks position callbacks.
 */
public class ChainNode {
    public int kindFlags;
    public int aggregateFlags;
    public ChainNode next;
    /** The node whose layout places this element. */
    public TreeNode coordinator;
}
