package unnamed;

import java.util.ArrayList;

// Stand-in for the composition engine: it records the groups it starts, the nodes it creates and
// (through the setters) the values set on them; it neither compares nor recomposes.
public class NodeComposer {
    public boolean inserting = true;
    public boolean skipping;
    public long compoundKey;
    public LocalsMap locals = new LocalsMap();
    public final ArrayList<Integer> groupKeys = new ArrayList<>();
    public final ArrayList<Object> nodes = new ArrayList<>();
    /** Nodes being set up, innermost last. */
    public final ArrayList<Object> openNodes = new ArrayList<>();
    public int openGroups;
    public int skippedGroups;
    public int reusedNodes;

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !skipping;
    }

    public void skipToGroupEnd() {
        skippedGroups++;
    }

    public void startReplaceGroup(int key) {
        groupKeys.add(key);
        openGroups++;
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    public void startNode() {
    }

    public void startReusableNode() {
        startNode();
    }

    public void createNode(NodeFactory factory) {
        Object node = factory.invoke();
        nodes.add(node);
        openNodes.add(node);
    }

    /** Takes up again the next node made before, when not inserting. */
    public void useNode() {
        openNodes.add(nodes.get(reusedNodes++));
    }

    public Object currentNode() {
        return openNodes.get(openNodes.size() - 1);
    }

    /** Ends the innermost node when isNode, else the innermost group. */
    public void end(boolean isNode) {
        if (isNode) {
            openNodes.remove(openNodes.size() - 1);
        } else {
            openGroups--;
        }
    }

    public void endNode(boolean isNode) {
        end(isNode);
    }
}
