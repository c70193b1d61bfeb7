/*
 * Tests for byte-array JSON serialization, merging and freezing a list field reached through a raw
 * offset, lazily decoded UTF-8 text lists, and wrappers over mutable, observable and loader
 * sources. Message gives ListFieldSchema one List field; the static block computes its offset once
 * through UnsafeAccess, and each schema call here names the field only by that offset.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.internal.b;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SerializationTest {

    /** A message with one list field, reached by its offset. */
    static final class Message extends MessageBase {
        List items;

        Message(List items) {
            this.items = items;
        }
    }

    static final long OFFSET;

    static {
        try {
            // The offset is taken from the field named items, so renaming that field breaks class
            // setup.
            OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(Message.class.getDeclaredField("items"));
        } catch (NoSuchFieldException e) {
            // Thrown from the class initializer, so a missing field fails every test in the class.
            throw new AssertionError(e);
        }
    }

    @Test
    public void byteArraysAreWrittenAndReadBack() {
        // Inputs are empty, the byte edges 0, 1, 127, -128 and -1, and 25 zero bytes; each must
        // come back equal after a trip through the encoder's text.
        for (byte[] bytes : new byte[][]{{}, {0, 1, 127, -128, -1}, new byte[25]}) {
            b encoder = new b();
            ByteArraySerializer.INSTANCE.serialize(encoder, new UnsignedBytes(bytes));
            UnsignedBytes back = (UnsignedBytes) ByteArraySerializer.INSTANCE.deserialize(new ElementDecoder(encoder.out.toString()));
            assertArrayEquals(bytes, back.storage);
        }
        b encoder = new b();
        ByteArraySerializer.INSTANCE.serialize(encoder, new UnsignedBytes(new byte[]{0, 1, -1}));
        // Bytes are written as unsigned numbers, so -1 appears as 255.
        assertEquals("[0,1,255]", encoder.out.toString());
    }

    @Test
    public void mergeListsOfEmptyReadOnlyAndLazyLists() {
        ListFieldSchema schema = new ListFieldSchema();
        List other = new ArrayList(List.of("b"));
        Message empty = new Message(new ArrayList());
        schema.mergeLists(empty, new Message(other), OFFSET);
        // Merging into an empty list adopts the other list itself, checked by identity.
        assertSame(other, empty.items);

        Message readOnly = new Message(Collections.unmodifiableList(new ArrayList(List.of("a"))));
        schema.mergeLists(readOnly, new Message(other), OFFSET);
        // A read-only target is replaced by a new list holding a then b.
        assertEquals(List.of("a", "b"), readOnly.items);

        LazyTextArrayList lazy = new LazyTextArrayList(1);
        lazy.add("x".getBytes(StandardCharsets.UTF_8));
        Message lazyMessage = new Message(lazy.unmodifiableView());
        schema.mergeLists(lazyMessage, new Message(other), OFFSET);
        // A read-only view over a lazy text list is replaced by a lazy text list, and its stored
        // bytes read back as the text x.
        assertTrue(lazyMessage.items instanceof LazyTextArrayList);
        assertEquals(List.of("x", "b"), lazyMessage.items);
    }

    @Test
    public void makeImmutableKeepsReadOnlyListsAsTheyAre() {
        ListFieldSchema schema = new ListFieldSchema();
        Message plain = new Message(new ArrayList(List.of("a")));
        schema.makeImmutable(OFFSET, plain);
        // After freezing, add throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> plain.items.add("b"));
        List readOnly = plain.items;
        schema.makeImmutable(OFFSET, plain);
        // A second call leaves the already read-only list in place, by identity.
        assertSame(readOnly, plain.items);

        Message lazy = new Message(new LazyTextArrayList(0));
        schema.makeImmutable(OFFSET, lazy);
        // A lazy text list is frozen into an UnmodifiableTextList view, which a second call also
        // keeps as it is.
        assertTrue(lazy.items instanceof UnmodifiableTextList);
        List view = lazy.items;
        schema.makeImmutable(OFFSET, lazy);
        assertSame(view, lazy.items);
        assertThrows(UnsupportedOperationException.class, () -> view.add("b"));
    }

    @Test
    public void lazyTextKeepsOnlyWellFormedUtf8AsText() {
        byte[] good = "héllo €".getBytes(StandardCharsets.UTF_8);
        // 0xC3 starts a two-byte sequence with nothing after it, so these bytes are not
        // well-formed UTF-8.
        byte[] bad = {'a', (byte) 0xC3};
        LazyTextArrayList list = new LazyTextArrayList(2);
        list.add(good);
        list.add(bad);
        assertEquals("héllo €", list.get(0));
        assertEquals("a\uFFFD", list.get(1));
        // After get, the well-formed entry is stored as the decoded string, while the bad entry
        // stays the same byte array even though get returned text with a replacement character.
        assertEquals("héllo €", list.items.get(0));
        assertSame(bad, list.items.get(1));
        // matchesBytes: a cut sequence, an overlong form, a lone continuation byte
        Utf8Codec utf8 = LazyTextArrayList.UTF8;
        byte[] text = "a€😀".getBytes(StandardCharsets.UTF_8);
        assertTrue(utf8.matchesBytes(text, 0, text.length));
        // From offset 1 the range holds exactly the three bytes of €; 0 to 3 cuts that sequence
        // short.
        assertTrue(utf8.matchesBytes(text, 1, 4));
        assertFalse(utf8.matchesBytes(text, 0, 3));
        assertFalse(utf8.matchesBytes(new byte[]{(byte) 0xC0, (byte) 0x80}, 0, 2));
        assertFalse(utf8.matchesBytes(new byte[]{(byte) 0x80}, 0, 1));
        // With offset 2 and length 2 in a 4-byte array the three-byte € does not fit, and the
        // write throws ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> utf8.writeBytes("€", new byte[4], 2, 2));
    }

    @Test
    public void wrappedSources() {
        MutableSource source = new MutableSource(1);
        LazyValue readOnly = MixedHelpers.wrapMutableSource(source);
        source.setValue(2);
        // The wrapper reads the source live, so a later setValue shows through, but it is not a
        // MutableValue.
        assertEquals(2, readOnly.getValue());
        assertFalse(readOnly instanceof MutableValue);

        ObservableSource observable = new ObservableSource();
        List seen = new ArrayList();
        MixedHelpers.wrapObservable(observable).subscribe(seen::add);
        observable.emit("a");
        assertEquals(List.of("a"), seen);

        List loaded = new ArrayList();
        // Each loader is a nullary function; the wrapper yields each call's result in iteration
        // order.
        BaseSource loaders = () -> Arrays.asList((NullaryFunction) () -> "one", (NullaryFunction) () -> "two").iterator();
        MixedHelpers.wrapWithLoader(loaders).forEach(loaded::add);
        assertEquals(List.of("one", "two"), loaded);
    }
}
