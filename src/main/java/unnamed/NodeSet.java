package unnamed;

import java.util.LinkedHashSet;

/** A set of tree nodes in insertion order; ActivityHelper kind 24 holds two. */
public final class NodeSet extends LinkedHashSet<TreeNode> {
}
