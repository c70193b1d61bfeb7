/*
 * Robolectric tests of several ActivityHelper roles, each picked by a different constructor. Each
 * test reads the helper's untyped primary and secondary fields by casting them to what that role
 * stores there. The roles covered are an offset animation launched in a TaskScope, a loader
 * manager's toString and dump output, an EditText watcher with a shared editable factory, emoji
 * span placement, and the set of media codecs tracked for a loudness controller.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class HelperKindsAndroidTest {

    /**
     * Empty host type; its simple name and hash appear in the manager's toString.
     */
    static final class Host implements LoaderHost {
    }

    /**
     * Reads the animated offset from the animation state kept in secondary.
     */
    private static float value(ActivityHelper helper) {
        return (Float) ((AnimState) helper.secondary).valueState.getValue();
    }

    @Test
    public void animateToStartsBelowZeroAndSettles() {
        ActivityHelper helper = new ActivityHelper(18);
        TaskScope scope = new TaskScope();
        ScreenDensity density = new ScreenDensity(2);
        // A target of 2 launches no task. A target of 10 launches one and sets the value to -10.
        helper.animateTo(2, density, scope);
        assertNull(helper.primary);
        helper.animateTo(10, density, scope);
        LaunchedTask first = (LaunchedTask) helper.primary;
        assertEquals(-10, value(helper), 0);
        // A running animation goes on from where it is.
        ((AnimState) helper.secondary).running = true;
        // The new target cancels the first task and builds on the current value: -10 - 5 = -15.
        helper.animateTo(5, density, scope);
        assertTrue(first.cancelled);
        assertEquals(-15, value(helper), 0);
        // Idling the main looper lets the animation settle at 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, value(helper), 0);

        helper.animateTo(10, density, scope);
        // Reset cancels the running task and puts the value back to 0.
        helper.resetAnimation();
        assertTrue(((LaunchedTask) helper.primary).cancelled);
        assertEquals(0, value(helper), 0);
    }

    @Test
    public void loaderManagerPrintsItselfAndItsLoaders() {
        Host host = new Host();
        ModelStore store = new ModelStore();
        ActivityHelper manager = new ActivityHelper(host, store);
        // Two managers over the same host and store share one loader store.
        assertSame(manager.secondary, new ActivityHelper(host, store).secondary);
        assertTrue(manager.toString().matches("LoaderManager\\{[0-9a-f]+ in Host\\{[0-9a-f]+\\}\\}"));
        StringWriter out = new StringWriter();
        // With no loaders, dump writes nothing at all.
        manager.dump("", new PrintWriter(out, true));
        assertEquals("", out.toString());

        LoaderEntry entry = new LoaderEntry(new DataLoader());
        entry.loader.started = true;
        entry.observer = new LoaderObserver();
        entry.value = "data";
        ((LoaderStore) manager.secondary).loaders.put(3, entry);
        // The dump heads with "Loaders:" and lists each loader by its id. Indented lines follow
        // for the loader's flags, delivery state and data, ending with the entry's own started
        // flag.
        manager.dump("", new PrintWriter(out, true));
        String dump = out.toString();
        assertTrue(dump.startsWith("Loaders:\n  #3: "));
        assertTrue(dump.contains("      mStarted=true mContentChanged=false mProcessingChange=false\n"));
        assertTrue(dump.contains("      mDeliveredData=false\n"));
        assertTrue(dump.contains("    mData=String{"));
        assertTrue(dump.endsWith("    mStarted=false\n"));
    }

    @Test
    public void editTextGetsWatcherAndSharedFactory() {
        EditText first = new EditText(RuntimeEnvironment.getApplication());
        ActivityHelper helper = new ActivityHelper(first);
        // The constructor adds secondary as a text watcher on the EditText.
        assertTrue(shadowOf(first).getWatchers().contains(helper.secondary));
        EmojiEditableFactory factory = EmojiEditableFactory.instance;
        assertNotNull(factory);
        // The factory holds DynamicLayout's ChangeWatcher class, found by its name.
        assertEquals("android.text.DynamicLayout$ChangeWatcher", EmojiEditableFactory.watcherClass.getName());
        new ActivityHelper(new EditText(RuntimeEnvironment.getApplication()));
        // A second EditText reuses the same factory instance.
        assertSame(factory, EmojiEditableFactory.instance);
    }

    @Test
    public void emojiSpansGoOnACopyOrOnTheSpannable() {
        ActivityHelper callback = new ActivityHelper(0, false);
        // With EmojiInfo(4) the call reports true but builds no result. With EmojiInfo(0) it adds
        // a span on a copy of the plain string.
        assertTrue(callback.handleEmoji("ab:)", 2, 4, new EmojiInfo(4)));
        assertNull(callback.getResult());
        EmojiInfo info = new EmojiInfo(0);
        assertTrue(callback.handleEmoji("ab:)", 2, 4, info));
        Spannable text = ((SpanBuilder) callback.getResult()).text;
        // The span starts at the start index passed in and carries the same info object.
        EmojiSpanImpl span = text.getSpans(0, 4, EmojiSpanImpl.class)[0];
        assertSame(info, span.info);
        assertEquals(2, text.getSpanStart(span));
        assertEquals(33, text.getSpanFlags(span));

        SpannableStringBuilder spannable = new SpannableStringBuilder("x:)");
        ActivityHelper direct = new ActivityHelper(0, false);
        // A Spannable input gets the span directly, with no copy made.
        direct.handleEmoji(spannable, 1, 3, info);
        assertSame(spannable, ((SpanBuilder) direct.getResult()).text);
    }

    @Test
    public void loudnessControllerKeepsOnlyAcceptedCodecs() throws Exception {
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, 2);
        // Registers a codec named "aac" for this format so that createByCodecName can create it.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
        MediaCodec configured = MediaCodec.createByCodecName("aac");
        // Only this codec is configured; the second stays unconfigured.
        configured.configure(format, null, null, 0);
        MediaCodec unconfigured = MediaCodec.createByCodecName("aac");
        ActivityHelper helper = new ActivityHelper(21);
        HashSet tracked = (HashSet) helper.primary;
        tracked.add(configured);
        tracked.add(unconfigured);
        // Creating a controller drops the unconfigured codec from the tracked set.
        helper.createLoudnessController(1);
        assertEquals(Set.of(configured), tracked);
        LoudnessCodecController first = (LoudnessCodecController) helper.secondary;
        // A second call makes a new controller and leaves the set as it was.
        helper.createLoudnessController(2);
        assertNotSame(first, helper.secondary);
        assertEquals(Set.of(configured), tracked);
        // Removing the last tracked codec leaves the set empty.
        helper.removeMediaCodec(configured);
        assertTrue(tracked.isEmpty());
    }
}
