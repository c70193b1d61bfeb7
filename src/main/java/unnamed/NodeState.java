package unnamed;

/** The state value held for a TreeNode by ActivityHelper kind 13. */
public final class NodeState {
}
