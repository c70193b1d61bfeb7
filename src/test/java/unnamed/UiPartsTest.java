/*
 * Plain JUnit tests for assorted UI pieces: committing text into an edit buffer, building
 * composition nodes and content lambdas against fake composers, value-node wrappers and setters, a
 * colour painter, focused-bounds lookup, and shared error and default singletons. The commit
 * helper renders a buffer as content@start,end after applying a CommitTextCommand, so each
 * expectation states text and cursor together. ValueSetter, FocusedNodeProvider and ContentLambda
 * take an int that selects a behaviour, and the tests cover each value separately.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;

public class UiPartsTest {

    /**
     * The buffer is changed in place; the returned string is a snapshot taken after the command.
     */
    private static String commit(TextEditBuffer buffer, String text, int newCursorPosition) {
        new CommitTextCommand(text, newCursorPosition).applyTo(buffer);
        return buffer.content + "@" + buffer.selectionStart + "," + buffer.selectionEnd;
    }

    @Test
    public void commitTextReplacesTheCompositionAndPlacesTheCursor() {
        TextEditBuffer buffer = new TextEditBuffer("abcd", 0, 0);
        buffer.compositionStart = 1;
        buffer.compositionEnd = 3;
        // Composition 1 to 3 (bc) is replaced by XY; position 1 puts the cursor right after the
        // insertion, at 1 + 2 = 3, and the composition is reset to -1.
        assertEquals("aXYd@3,3", commit(buffer, "XY", 1));
        assertEquals(-1, buffer.compositionStart);
    }

    @Test
    public void commitTextCursorRuleAtBothSigns() {
        // Without a composition the selection is replaced; the inserted text ends at 3.
        assertEquals("aXYbc@4,4", commit(new TextEditBuffer("abc", 1, 1), "XY", 2));
        // Selection 1 to 2 is replaced; position 0 puts the cursor at the insertion's start, 1.
        assertEquals("aXYc@1,1", commit(new TextEditBuffer("abc", 1, 2), "XY", 0));
        // -5 would land before the text and is clamped to 0.
        assertEquals("aXYc@0,0", commit(new TextEditBuffer("abc", 1, 2), "XY", -5));
        // Position 9 would pass the end of aXYbc and is clamped to its length 5.
        assertEquals("aXYbc@5,5", commit(new TextEditBuffer("abc", 1, 1), "XY", 9));
    }

    @Test
    public void updateNodeStateCreatesALeafNode() {
        NodeComposer composer = new NodeComposer();
        // The compound key holds 1 in its high half and 2 in its low half, and the node's hash is
        // expected to be 3.
        composer.compoundKey = 0x100000002L;
        UiModifier modifier = UiModifier.EMPTY.then("padding");
        MixedHelpers.updateNodeState(composer, modifier);
        ComposeNodeInfo node = (ComposeNodeInfo) composer.nodes.get(0);
        assertSame(EmptyMeasurePolicy.INSTANCE, node.measurePolicy);
        // The node shares the composer's locals by identity.
        assertSame(composer.locals, node.locals);
        assertSame(modifier, node.modifier);
        assertEquals(3, node.compositeKeyHash);
        // No node is left open after the call.
        assertTrue(composer.openNodes.isEmpty());
    }

    @Test
    public void contentLambdaWrapsSizedContentInABox() throws Exception {
        // The one unit value under both names, also when Unit is read first (in a fresh loader).
        ClassLoader fresh = new URLClassLoader(new URL[]{Unit.class.getProtectionDomain().getCodeSource().getLocation()}, null);
        Object unit = Class.forName("unnamed.Unit", true, fresh).getField("INSTANCE").get(null);
        assertSame(unit, fresh.loadClass("unnamed.UnitValue").getField("INSTANCE").get(null));
        UiComposer composer = new UiComposer();
        UiModifier modifier = UiModifier.EMPTY.then("m");
        // invoke returns the Unit instance.
        assertSame(Unit.INSTANCE, new ContentLambda(PackedSize.of(40f, 30f), modifier).invoke(composer, 0));
        // The group key is a fixed constant for the boxed branch; the other branch below expects a
        // different one.
        assertEquals(-1244013944, (int) composer.groupKeys.get(0));
        ComposeNodeInfo box = (ComposeNodeInfo) composer.nodes.get(0);
        // Element 1 of the box's modifier carries the 40 by 30 minimum size.
        SizeModifiers size = (SizeModifiers) box.modifier.elements.get(1);
        assertEquals(40f, size.minWidth, 0);
        assertEquals(30f, size.minHeight, 0);
        assertSame(Alignments.contentAlignment, box.measurePolicy.alignment);
        // The content node inside the box gets the empty modifier.
        assertSame(UiModifier.EMPTY, ((ComposeNodeInfo) composer.nodes.get(1)).modifier);
        // Every group opened during the call was closed.
        assertEquals(0, composer.openGroups);
        assertTrue(composer.openNodes.isEmpty());
    }

    @Test
    public void contentLambdaBranches() {
        UiComposer composer = new UiComposer();
        UiModifier modifier = UiModifier.EMPTY.then("m");
        // With this size value no box is built: the first node carries the modifier directly,
        // under another group key.
        new ContentLambda(9205357640488583168L, modifier).invoke(composer, 0);
        assertEquals(-1243644858, (int) composer.groupKeys.get(0));
        assertSame(modifier, ((ComposeNodeInfo) composer.nodes.get(0)).modifier);
        // Unchanged parameters while skipping run nothing.
        composer.skipping = true;
        // Only the last argument differs from the call above; one group is counted as skipped and
        // the node count stays 1.
        new ContentLambda(9205357640488583168L, modifier).invoke(composer, 2);
        assertEquals(1, composer.skippedGroups);
        assertEquals(1, composer.nodes.size());
        // Kinds 1 and 2 run their content with the value provided.
        Object[] seen = new Object[2];
        // The content reads the provided long from the composer's locals while it runs.
        new ContentLambda(7L, (NullaryFunction) () -> seen[0] = composer.locals.get(LongValueContent.class), 0, 1).invoke(composer, 0);
        new ContentLambda(8L, (BinaryFunction) (c, f) -> seen[1] = ((UiComposer) c).locals.get(LongValueContent.class), 0, 2).invoke(composer, 0);
        assertEquals(7L, seen[0]);
        assertEquals(8L, seen[1]);
        // After both runs the value is gone from the locals.
        assertNull(composer.locals.get(LongValueContent.class));
    }

    @Test
    public void nodesSettersAndPainter() {
        NodeSource first = new NodeSource() { };
        ValueNodeWrapper wrapper = new ValueNodeWrapper(first);
        // create builds the node from the wrapper's source.
        ValueNode node = (ValueNode) wrapper.create();
        assertSame(first, node.source);
        wrapper.update(node);
        // Updating with the same source invalidates nothing; a different source replaces it and
        // counts one invalidation.
        assertEquals(0, node.invalidations);
        new ValueNodeWrapper(new NodeSource() { }).update(node);
        assertNotEquals(first, node.source);
        assertEquals(1, node.invalidations);

        boolean[] flag = {false};
        new BooleanSetter(true).invoke((FlagTarget) value -> flag[0] = value);
        assertTrue(flag[0]);

        // The colour sits in the high half of the long; alpha and filter are stored first and then
        // used by onDraw.
        ColorPainter painter = new ColorPainter(0xFFFF0000L << 32);
        ColorFilterValue filter = new ColorFilterValue();
        painter.applyAlpha(0.5f);
        painter.applyColorFilter(filter);
        DrawingScope scope = new DrawingScope(PackedSize.of(10f, 20f));
        painter.onDraw(scope);
        // One rect from offset 0 fills the 10 by 20 scope, carrying alpha 0.5 and the filter.
        assertEquals(new DrawingScope.DrawnRect(0xFFFF0000L << 32, 0L, PackedSize.of(10f, 20f), 0.5f, filter), scope.rects.get(0));
    }

    @Test
    public void valueSetterModes() {
        StateHolder holder = new StateHolder();
        Token token = new Token(1);
        // Mode 0 stores any value and returns true.
        assertEquals(true, new ValueSetter(holder, 0).invoke(token));
        assertSame(token, holder.value);

        holder.value = null;
        ValueSetter first = new ValueSetter(holder, 1);
        // Mode 1 stores only an active candidate, and only the first one; a null argument throws
        // NullPointerException.
        first.invoke(new Candidate(false));
        assertNull(holder.value);
        Candidate active = new Candidate(true);
        first.invoke(active);
        first.invoke(new Candidate(true));
        assertSame(active, holder.value);
        assertThrows(NullPointerException.class, () -> first.invoke(null));

        holder.value = null;
        ModifierNode node = new ModifierNode();
        ValueSetter attached = new ValueSetter(holder, 2);
        // Mode 2 returns true and stores nothing for a detached node; once attached it stores the
        // wrapper and returns false.
        assertEquals(true, attached.invoke(new NodeWrapper(node)));
        assertNull(holder.value);
        node.attached = true;
        NodeWrapper wrapper = new NodeWrapper(node);
        assertEquals(false, attached.invoke(wrapper));
        assertSame(wrapper, holder.value);
    }

    @Test
    public void focusedBoundsCases() {
        FocusOwnerNode owner = new FocusOwnerNode();
        owner.cachedValue = "cached";
        // Mode 0 returns the owner's cached value.
        assertEquals("cached", new FocusedNodeProvider(owner, 0).invoke());
        FocusedNodeProvider provider = new FocusedNodeProvider(owner, 1);
        ModifierNode focus = new ModifierNode();
        focus.owner = new OwnerView();
        focus.bounds = new BoundsRect(10, 20, 110, 220);
        focus.focusStatus = FocusStatus.ACTIVE;
        owner.focusNode = focus;
        // Not attached gives null even while active.
        assertNull(provider.invoke());
        focus.attached = true;
        focus.focusStatus = FocusStatus.INACTIVE;
        // Attached but inactive gives null; captured gives the node's own bounds.
        assertNull(provider.invoke());
        focus.focusStatus = FocusStatus.CAPTURED;
        assertSame(focus.bounds, provider.invoke());
        // Focus within: the active target's bounds, relative to this node; none without a target.
        focus.focusStatus = FocusStatus.ACTIVE_PARENT;
        assertNull(provider.invoke());
        Token target = new Token(2);
        target.bounds = new BoundsRect(15, 30, 25, 40);
        focus.owner.focusOwner.active = target;
        BoundsRect bounds = (BoundsRect) provider.invoke();
        // Target left 15 minus the node's left 10 gives 5; target bottom 40 minus the node's top
        // 20 gives 20.
        assertEquals(5, bounds.left);
        assertEquals(20, bounds.bottom);
        focus.owner = null;
        // Without an owner view the lookup throws IllegalStateException.
        assertThrows(IllegalStateException.class, provider::invoke);
    }

    @Test
    public void errorsDefaultsAndEditFactory() {
        assertThrows(IllegalStateException.class, () -> Errors.throwIllegalState("x"));
        // illegalState builds the exception without throwing it; throwIllegalState and fail throw.
        assertEquals("y", Errors.illegalState("y").getMessage());
        assertThrows(IllegalArgumentException.class, () -> Errors.fail("z"));
        assertEquals(0, Defaults.DEFAULT.key);
        // The factory is entry 15 and is a different object from the monitor.
        assertEquals(15, EditCommandHandler.FACTORY.index);
        assertFalse(EditCommandHandler.FACTORY == NamedLock.MONITOR);
    }
}
