/*
 * Robolectric tests for two walks over semantic trees: collecting scrollable nodes with depth and
 * bounds, and filling an autofill ViewNode from a layout node's properties. Small builders make
 * the trees: add hangs a 100-wide child under a parent's coordinator, node makes a 10 by 10 layout
 * node with an owner set, and fill runs populateAutofillStructure into a fresh ViewNodeBuilder
 * with a real AutofillId. One AutofillTracker is shared by every fill within a test, so what it
 * records accumulates across calls.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.assist.AssistStructure;
import android.text.InputType;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SemanticsWalksTest {

    /**
     * top is relative to the parent's coordinator; a negative maxScroll gives a plain node with no
     * scroll action or range, while zero still adds both with an empty range.
     */
    private static SemanticNode add(SemanticNode parent, float top, float height, float maxScroll) {
        SemanticNode node = new SemanticNode(new NodeConfig(), new LayoutCoordinator(parent.coordinator(), 0f, top, 100f, height));
        if (maxScroll >= 0f) {
            node.config.props.put(SemanticActions.SCROLL_BY, new ScrollAction());
            // The range reads the captured maxScroll through a supplier each time it is asked.
            node.config.props.put(SemanticProps.SCROLL_RANGE, new ScrollRange(() -> maxScroll));
        }
        parent.children.add(node);
        return node;
    }

    private static List<ScrollableInfo> scrollables(SemanticNode root) {
        List<ScrollableInfo> found = new ArrayList<>();
        // The root is passed at depth 0, so its direct scrollable children report depth 1.
        MixedHelpers.traverseScrollables(root, 0, found::add);
        return found;
    }

    @Test
    public void traverseScrollablesReportsNestedScrollablesWithDepthAndBounds() {
        SemanticNode root = new SemanticNode(new NodeConfig(), new LayoutCoordinator(null, 0f, 0f, 100f, 100f));
        SemanticNode outer = add(root, 0f, 50f, 10f);
        SemanticNode inner = add(outer, 10f, 20f, 10f);
        List<ScrollableInfo> found = scrollables(root);
        assertEquals(2, found.size());
        assertTrue(found.get(0).node == outer && found.get(0).depth == 1);
        // inner starts 10 below outer's top 0 and is 20 tall, so its bottom is 10 + 20 = 30 in
        // root coordinates.
        assertTrue(found.get(1).node == inner && found.get(1).depth == 2 && found.get(1).bounds.bottom == 30);
    }

    @Test
    public void traverseScrollablesSkipRules() {
        SemanticNode root = new SemanticNode(new NodeConfig(), new LayoutCoordinator(null, 0f, 0f, 100f, 100f));
        // This scrollable sits two levels below the root under a plain parent, yet the assertion
        // below expects depth 1.
        SemanticNode inPlain = add(add(root, 0f, 50f, -1f), 0f, 10f, 5f);
        SemanticNode disabled = add(root, 0f, 50f, 5f);
        // A disabled scrollable is left out, and so is the scrollable child beneath it.
        disabled.config.props.put(SemanticProps.DISABLED, Unit.INSTANCE);
        add(disabled, 0f, 10f, 5f);
        SemanticNode hidden = add(root, 0f, 50f, 5f);
        // A hidden coordinator likewise drops the node and its scrollable child.
        hidden.coordinator().hidden = true;
        add(hidden, 0f, 10f, 5f);
        add(root, 200f, 50f, 5f); // clipped away by the root
        // A zero range drops this parent but its child is still reported, and the expected order
        // puts it before inPlain although inPlain was added first.
        SemanticNode inZeroRange = add(add(root, 0f, 50f, 0f), 0f, 10f, 5f);
        List<ScrollableInfo> found = scrollables(root);
        assertEquals(2, found.size());
        assertTrue(found.get(0).node == inZeroRange && found.get(1).node == inPlain && found.get(1).depth == 1);
        // A child with a null coordinator makes the walk throw IllegalStateException.
        root.children.add(new SemanticNode(new NodeConfig(), null));
        assertThrows(IllegalStateException.class, () -> scrollables(root));
    }

    private static LayoutNodeImpl node(int id, LayoutNodeImpl parent) {
        LayoutNodeImpl node = new LayoutNodeImpl(id, new NodeConfig(), new LayoutCoordinator(null, 0f, 0f, 10f, 10f));
        // Every node gets an owner; the merging test clears the parent's owner before filling and
        // then expects id -1.
        node.owner = "view";
        if (parent != null) {
            parent.children.vector.add(node);
        }
        return node;
    }

    private final AutofillTracker tracker = new AutofillTracker();

    private static LayoutNodeImpl with(LayoutNodeImpl node, SemanticKey key, Object value) {
        node.config.props.put(key, value);
        return node;
    }

    private static List<RichText> texts(String value) {
        return List.of(new RichText(value));
    }

    /**
     * Each call builds a new structure, so ViewNodes from earlier fills are not reused, while the
     * tracker field is shared.
     */
    private AssistStructure.ViewNode fill(LayoutNodeImpl node) {
        AssistStructure.ViewNodeBuilder structure = new AssistStructure.ViewNodeBuilder();
        AutofillId id = new View(RuntimeEnvironment.getApplication()).getAutofillId();
        MixedHelpers.populateAutofillStructure(structure, node, id, "pkg", tracker);
        return structure.getViewNode();
    }

    @Test
    public void populateAutofillStructureDescribesAnEditableField() {
        LayoutNodeImpl field = node(7, null);
        PropertyMap props = field.config.props;
        props.put(SemanticActions.SET_TEXT, Unit.INSTANCE);
        props.put(SemanticProps.EDITABLE_TEXT, new RichText("john"));
        props.put(SemanticProps.CONTENT_TYPE, new ContentTypeSpec(new String[]{"username"}));
        // MAX_TEXT_LENGTH 20 comes back as the ViewNode's max text length.
        props.put(SemanticProps.MAX_TEXT_LENGTH, 20);
        AssistStructure.ViewNode result = fill(field);
        assertEquals(7, result.getId());
        assertEquals(View.AUTOFILL_TYPE_TEXT, result.getAutofillType());
        assertEquals("john", result.getAutofillValue().getTextValue().toString());
        assertArrayEquals(new String[]{"username"}, result.getAutofillHints());
        assertEquals("android.widget.EditText", result.getClassName());
        assertEquals(20, result.getMaxTextLength());
        assertFalse(result.isSanitized()); // sensitive unless marked otherwise
        // Filling an editable field registers it in the tracker under its id 7.
        assertTrue(tracker.callbacks.byId.containsKey(7));
    }

    @Test
    public void autofillScanOfOwnConfig() {
        LayoutNodeImpl node = node(3, null);
        PropertyMap props = node.config.props;
        props.put(SemanticProps.CONTENT_DESCRIPTION, List.of("desc"));
        props.put(SemanticProps.FOCUSED, true);
        props.put(SemanticActions.ON_CLICK, Unit.INSTANCE);
        props.put(SemanticActions.ON_LONG_CLICK, Unit.INSTANCE);
        props.put(SemanticActions.REQUEST_FOCUS, Unit.INSTANCE);
        props.put(SemanticProps.TOGGLE_STATE, ToggleState.On);
        props.put(SemanticProps.SELECTED, false);
        // With SENSITIVE_DATA false this node reports sanitized, the opposite of the editable
        // field above, which had no such key.
        props.put(SemanticProps.SENSITIVE_DATA, false);
        // DATA_TYPE sets the autofill type directly, here to a list.
        props.put(SemanticProps.DATA_TYPE, new DataType(View.AUTOFILL_TYPE_LIST));
        props.put(SemanticProps.ROLE, new RoleSpec(1));
        AssistStructure.ViewNode result = fill(node);
        assertTrue(props.metadata.length > 2); // the scan crosses more than one group
        assertEquals("desc", result.getContentDescription().toString());
        assertTrue(result.isFocused() && result.isClickable() && result.isLongClickable() && result.isFocusable());
        assertTrue(result.isCheckable() && result.isChecked());
        assertEquals(View.AUTOFILL_TYPE_LIST, result.getAutofillType());
        assertTrue(result.isSanitized());
        assertEquals("android.widget.CheckBox", result.getClassName()); // a leaf takes its role's name

        // password: by the PASSWORD key, or by the content type's password hint (editable: input type too)
        assertFalse(fill(with(with(node(4, null), SemanticProps.SENSITIVE_DATA, false), SemanticProps.PASSWORD, Unit.INSTANCE)).isSanitized());
        // SENSITIVE_DATA false alone would give a sanitized node, but the password content type
        // keeps it unsanitized, and SET_TEXT makes it editable, so the input type also gets the
        // text-password variation.
        LayoutNodeImpl hinted = node(5, null);
        props = hinted.config.props;
        props.put(SemanticProps.SENSITIVE_DATA, false);
        props.put(SemanticProps.CONTENT_TYPE, ContentTypes.PASSWORD);
        props.put(SemanticActions.SET_TEXT, Unit.INSTANCE);
        // An explicit AUTOFILL_VALUE wins over EDITABLE_TEXT: the value read back is set, not
        // typed.
        props.put(SemanticProps.AUTOFILL_VALUE, new AutofillValueHolder(AutofillValue.forText("set")));
        props.put(SemanticProps.EDITABLE_TEXT, new RichText("typed"));
        AssistStructure.ViewNode password = fill(hinted);
        assertFalse(password.isSanitized());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertEquals("set", password.getAutofillValue().getTextValue().toString());
    }

    @Test
    public void autofillTextIsCappedWithoutSplittingASurrogatePair() {
        LayoutNodeImpl node = node(1, null);
        // 4999 letters then a two-unit emoji and b: a cap at 5000 would fall between the emoji's
        // two halves, so the text stops at 4999 instead.
        node.config.props.put(SemanticProps.EDITABLE_TEXT, new RichText("a".repeat(4999) + "\uD83D\uDE00b"));
        assertEquals(4999, fill(node).getAutofillValue().getTextValue().length());
        // With no pair at the boundary the cap takes exactly 5000 of the 6000 characters.
        node.config.props.put(SemanticProps.EDITABLE_TEXT, new RichText("a".repeat(6000)));
        assertEquals(5000, fill(node).getAutofillValue().getTextValue().length());
    }

    @Test
    public void autofillMergesDescendantsOfAMergingNode() {
        LayoutNodeImpl parent = node(1, null);
        // A merging parent gathers descendant text into its own ViewNode.
        parent.config.merging = true;
        parent.config.props.put(SemanticProps.ROLE, new RoleSpec(1));
        parent.config.props.put(SemanticProps.TEXT, texts("a"));
        // Nodes 2 and 3 form a chain under the parent, carrying b and c.
        with(node(3, with(node(2, parent), SemanticProps.TEXT, texts("b"))), SemanticProps.TEXT, texts("c"));
        // A merging child is not folded in: its x is absent from the expected text.
        with(node(4, parent), SemanticProps.TEXT, texts("x")).config.merging = true;
        LayoutNodeImpl clearing = node(5, parent);
        // A clearing child adds its own d but not its child's e.
        clearing.config.clearing = true;
        clearing.config.props.put(SemanticProps.TEXT, texts("d"));
        with(node(6, clearing), SemanticProps.TEXT, texts("e"));
        // A disabled child makes the merged node report not enabled.
        with(node(7, parent), SemanticProps.DISABLED, Unit.INSTANCE);
        parent.owner = null;
        AssistStructure.ViewNode result = fill(parent);
        // The expected order is a, d, b, c: the clearing node's text comes ahead of the chain from
        // node 2 though node 2 was added first.
        assertEquals("a\nd\nb\nc\n", result.getText().toString());
        // With children present the class name is TextView, unlike the CheckBox a role-1 leaf got
        // above.
        assertEquals("android.widget.TextView", result.getClassName());
        assertFalse(result.isEnabled());
        assertEquals(-1, result.getId());
        parent.config.merging = false; // the own config kept its text: no merge into it
        assertEquals("a\n", fill(parent).getText().toString());
    }
}
