package unnamed;

/** Where a TreeNode is in its layout pass. */
public enum NodeStage {
    Measuring,
    LayingOut,
    Idle
}
