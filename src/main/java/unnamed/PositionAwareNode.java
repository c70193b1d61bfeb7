package unnamed;

/** A chain element told when its node has been placed. */
public interface PositionAwareNode {
    void onPositioned(TreeNode coordinator);
}
