package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A node of the semantics tree (stand-in): its configuration, children and layout coordinator. */
public final class SemanticNode {
    public final NodeConfig config;
    public final LayoutCoordinator outerCoordinator;
    public final ArrayList children = new ArrayList();

    public SemanticNode(NodeConfig config, LayoutCoordinator outerCoordinator) {
        this.config = config;
        this.outerCoordinator = outerCoordinator;
    }

    /** The stand-in has neither replaced nor fake nodes, so both flags give the same children. */
    public List getChildren(boolean includeReplaced, boolean includeFake) {
        return children;
    }

    public LayoutCoordinator coordinator() {
        return outerCoordinator;
    }
}
