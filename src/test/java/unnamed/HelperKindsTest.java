package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class HelperKindsTest {

    @Test
    public void ofStringsQuotesAndEscapesEachString() {
        String[] names = {"idé", "a\"b\\\n\u0001", "x\u2028y"};
        ActivityHelper helper = ActivityHelper.ofStrings(names);
        names[0] = "changed";
        assertArrayEquals(new String[]{"idé", "a\"b\\\n\u0001", "x\u2028y"}, (String[]) helper.primary);
        ByteSequence[] entries = ((ByteOptions) helper.secondary).entries;
        // The opening quote is dropped, the closing one kept.
        assertEquals("idé\"", entries[0].toString());
        assertEquals("a\\\"b\\\\\\n\\u0001\"", entries[1].toString());
        assertEquals("x\\u2028y\"", entries[2].toString());
    }

    @Test
    public void animationStepsAndNodeState() {
        StoredResult result = new StoredResult();
        ActivityHelper steps = new ActivityHelper(result);
        AnimationParams params = (AnimationParams) steps.primary;
        assertSame(result, steps.obtain(1, 2, "a", "b", 0.5F, 3, 0.25F));
        assertEquals(0.5F, params.fraction, 0);
        assertSame(result, steps.obtain(4, 5, null, null, 1, 1, 1));
        assertEquals(4, params.start, 0);
        NodeState state = new NodeState();
        assertSame(state, new ActivityHelper(new TreeNode(), state).getStateValue());
    }

    @Test
    public void lifecycleNotifiesParentFirstThenParamsPrint() {
        ComponentManager root = new ComponentManager(new ComponentHost(null), null);
        List<String> calls = new ArrayList<>();
        root.lifecycleDispatcher = new ActivityHelper(root) {
            @Override
            public void notifyStarted(boolean recursive) {
                calls.add("started " + recursive);
            }

            @Override
            public void notifyStopped(boolean recursive) {
                calls.add("stopped " + recursive);
            }
        };
        ComponentManager child = new ComponentManager(new ComponentHost(null), new ParentComponent(root));
        child.lifecycleDispatcher.notifyStarted(false);
        child.lifecycleDispatcher.notifyStopped(false);
        assertEquals(Arrays.asList("started true", "stopped true"), calls);
        // A listener of its own is never expected; the parent has been told before that fails.
        ((CopyOnWriteArrayList) child.lifecycleDispatcher.primary).add("listener");
        assertThrows(IllegalStateException.class, () -> child.lifecycleDispatcher.notifyStarted(false));
        assertEquals(3, calls.size());

        ActivityHelper params = new ActivityHelper(new ArrayList<>());
        params.addParam("a", 1);
        params.addParam("b", null);
        assertEquals("ArrayList{a=1, b=null}", params.toString());
    }

    @Test
    public void configChangesMustAgreeOnWatchedKeys() {
        ActivityHelper helper = new ActivityHelper(3);
        ((HashMap) helper.primary).put(null, Arrays.asList("a"));
        KeyValueSet first = new KeyValueSet(Map.of("b", 1));
        helper.setConfig(first);
        assertSame(first, helper.secondary);
        assertThrows(NullPointerException.class, () -> helper.setConfig(new KeyValueSet(Map.of("a", 1))));
        assertSame(first, helper.secondary);

        Map<String, Integer> values = Map.of("a", 1, "b", 2);
        KeyValueSet source = new KeyValueSet(values);
        assertEquals(new KeyValueSet(Map.of("a", 1)), ActivityHelper.retainKeys(source, Arrays.asList("a", "z")));
        assertEquals(2, source.values.size());
    }

    @Test
    public void unmodifiableViewIsASnapshotMadeOnce() {
        ActivityHelper helper = new ActivityHelper(12);
        ((HashMap) helper.primary).put("a", 1);
        Map view = helper.unmodifiableView();
        ((HashMap) helper.primary).put("b", 2);
        assertEquals(Map.of("a", 1), view);
        assertSame(view, helper.unmodifiableView());
        assertThrows(UnsupportedOperationException.class, () -> view.put("c", 3));
    }

    @Test
    public void trimKeepsSevenPerKeyInOrder() {
        ActivityHelper policy = new ActivityHelper((KeySelector) element -> ((String) element).charAt(0));
        TrackedSet set = new TrackedSet();
        for (int index = 0; index < 10; index++) {
            set.add("a" + index);
        }
        set.add("b0");
        policy.trim(set);
        policy.trim(set);
        List<Object> kept = new ArrayList<>();
        LinkedStore store = set.store;
        for (int index = store.head; index != LinkedStore.NONE; index = store.next(index)) {
            kept.add(store.elements[index]);
        }
        assertEquals(Arrays.asList("a0", "a1", "a2", "a3", "a4", "a5", "a6", "b0"), kept);
        assertTrue(policy.sameKey("a1", "a9"));
        assertFalse(policy.sameKey("a1", "b0"));
    }

    @Test
    public void cancelRunsTheActionAtMostOnce() {
        int[] runs = {0};
        ActivityHelper helper = new ActivityHelper((Action) () -> runs[0]++);
        helper.cancel();
        assertEquals(1, runs[0]);
        helper.cancel();
        assertEquals(1, runs[0]);
    }

    @Test
    public void dispatchRunsParentsFirstOncePerPendingNode() {
        List<Object> seen = new ArrayList<>();
        TreeNode parent = placedNode(0, seen);
        TreeNode child = placedNode(1, seen);
        TreeNode unplaced = placedNode(1, seen);
        unplaced.placed = false;
        parent.children().add(child);
        parent.children().add(unplaced);
        // A delegating head with two matching delegates: both are reached.
        DelegatingNode head = new DelegatingNode();
        head.kindFlags = head.aggregateFlags = 0x100;
        head.delegate = aware(child, seen);
        head.delegate.next = aware(child, seen);
        child.chain.head = head;
        ActivityHelper dispatcher = new ActivityHelper(27);
        ItemVector pending = (ItemVector) dispatcher.primary;
        pending.add(child);
        pending.add(parent);
        dispatcher.dispatchSorted();
        assertEquals(Arrays.asList(parent, child, child), seen);
        assertFalse(child.positionPending || unplaced.positionPending);
        assertEquals(0, pending.size);
    }

    private static TreeNode placedNode(int depth, List<Object> seen) {
        TreeNode node = new TreeNode();
        node.depth = depth;
        node.attachCount = 1;
        node.placed = true;
        node.positionPending = true;
        node.chain.head = aware(node, seen);
        return node;
    }

    private static ChainNode aware(TreeNode node, List<Object> seen) {
        final class Aware extends ChainNode implements PositionAwareNode {
            @Override
            public void onPositioned(TreeNode coordinator) {
                seen.add(coordinator);
            }
        }
        Aware element = new Aware();
        element.kindFlags = element.aggregateFlags = 0x100;
        element.coordinator = node;
        return element;
    }
}
