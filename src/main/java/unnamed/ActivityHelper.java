/*
 * Provides one helper class whose behaviour is chosen by an integer kind that the constructor
 * sets. Two untyped slots, primary and secondary, hold that kind's state, and each method casts
 * them to the types it expects, so a method called on an instance of another kind fails with
 * ClassCastException or NullPointerException. The kinds cover several jobs: serving bundled HTML
 * assets to a WebView and driving system bars and immersive mode, pairing media codecs with a
 * loudness controller, timing an onboarding prompt from SharedPreferences, holding a file lock,
 * and running a float offset animation. Others collect emoji spans, run position callbacks over a
 * node tree, forward lifecycle events to a parent, dump loader state, and pre-encode strings as
 * JSON bytes. toString also branches on kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import android.widget.EditText;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.evrodex.MainActivity;
import com.evrodex.common_method_util.CommonMethodsUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Implements three callback interfaces at once; trim and sameKey only work for kind 17,
 * handleEmoji and getResult only use a SpanBuilder in primary, and cancel only works for kind 29.
 */
public class ActivityHelper implements EmojiCallback, SetTrimPolicy, Cancellable {
    /**
     * Set once by every constructor and never changed; it picks the initial state in the int
     * constructors and the branch taken in toString.
     */
    public final int kind;
    /**
     * State whose type depends on kind, for example the lock path for kind 4, the MainActivity for
     * kinds 8, 11 and 28, or the pending node vector for kind 27.
     */
    public Object primary;
    /**
     * Second per-kind slot, for example the FileChannel for kind 4, the SharedPreferences for kind
     * 28, or the cached unmodifiable map for kind 12; several methods fill it lazily or replace
     * it.
     */
    public Object secondary;

    /**
     * Builds fresh state for kinds 3, 12, 18, 20, 21, 24 and 27; any other value falls to the
     * default branch, which gives a 512-byte ByteArrayOutputStream in primary and a
     * DataOutputStream over that same stream in secondary, so bytes written through secondary end
     * up in primary.
     */
    public ActivityHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = new HashMap<>();
                // Kind 3 starts with the empty config; setConfig later compares new configs
                // against whatever secondary holds.
                this.secondary = KeyValueSet.EMPTY;
                return;
            case 12:
                this.primary = new HashMap<>();
                // Secondary is left null so that unmodifiableView builds its snapshot on the first
                // call.
                return;
            case 18:
                {
                    ValueConverter converter = Converters.FLOAT;
                    Float zero = 0.0F;
                    // Kind 18 starts at 0f with both Long.MIN_VALUE arguments and the final false,
                    // and primary stays null, so the first resetAnimation or animateTo finds no
                    // task to cancel.
                    this.secondary = new AnimState(converter, zero, (AnimVector) converter.toVector.invoke(zero), Long.MIN_VALUE, Long.MIN_VALUE, false);
                    return;
                }
            case 20:
                // Secondary stays null here, so createResult and obtain return null for this
                // instance.
                this.primary = new AnimationParams(0);
                this.secondary = null;
                return;
            case 21:
                // Kind 21 keeps the codec set in primary; secondary stays null until
                // createLoudnessController runs, and removeMediaCodec handles that case.
                this.primary = new HashSet<>();
                return;
            case 24:
                this.primary = new NodeSet();
                this.secondary = new NodeSet();
                return;
            case 27:
                // Kind 27 keeps nodes waiting for position effects; dispatchSorted sorts and
                // drains this vector.
                this.primary = new ItemVector(new TreeNode[16]);
                return;
            default:
                {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                    this.primary = stream;
                    this.secondary = new DataOutputStream(stream);
                    return;
                }
        }
    }

    /**
     * Stores both slots as given with no checks; ofStrings uses it with kind 15.
     */
    public ActivityHelper(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Both slots start null; methods that create their state lazily, such as handleEmoji, fill
     * primary later.
     */
    public ActivityHelper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 26: addParam appends "name=value" strings to the list, and toString prints them after
     * the owner's simple class name.
     */
    public ActivityHelper(Object owner) {
        this.kind = 26;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    /**
     * Wraps each string in double quotes (byte 34), then escapes ASCII characters that have an
     * entry in the replacement table, along with U+2028 and U+2029. All other characters are
     * copied in unescaped runs. Kind 15 keeps a cloned copy of the array in primary and the
     * encoded byte sequences in secondary.
     */
    public static ActivityHelper ofStrings(String... strings) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Each string gets its own slot; encoded[i] always belongs to strings[i].
            ByteSequence[] encoded = new ByteSequence[strings.length];
            DataBuffer buffer = new DataBuffer();
            for (int index = 0; index < strings.length; index++) {
                String value = strings[index];
                String[] replacements = JsonEscapes.REPLACEMENTS;
                buffer.writeByte(34);
                int length = value.length();
                int last = 0;
                for (int position = 0; position < length; position++) {
                    char ch = value.charAt(position);
                    String replacement;
                    // Characters below 0x80 index the table directly; a null entry means the
                    // character needs no escape and stays in the current run.
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        // Non-ASCII characters other than the two line separators pass through
                        // unchanged.
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < position) {
                        buffer.writeRange(last, value, position);
                    }
                    buffer.writeText(replacement);
                    last = position + 1;
                }
                // Flushes the trailing run; when the string ends with an escaped character, last
                // equals length and nothing is written.
                if (last < length) {
                    buffer.writeRange(last, value, length);
                }
                buffer.writeByte(34);
                // skips the opening quote before reading the encoded bytes
                buffer.readByte();
                // The bytes kept for this string are read back after the opening quote was
                // consumed, so they begin with the escaped content.
                encoded[index] = buffer.readBytes(buffer.size);
            }
            return new ActivityHelper(15, strings.clone(), ByteOptions.of(encoded));
        } catch (IOException e) {
            // An IOException from the buffer is treated as impossible here and is surfaced as an
            // AssertionError.
            throw new AssertionError(e);
        }
    }

    // Copy of the set's values restricted to the given keys.
    public static KeyValueSet retainKeys(KeyValueSet source, List keys) {
        // Iterates the source's own key set while removing from the copy, so the map being
        // iterated is never changed. Keys in the list that the source lacks are ignored,
        // duplicates collapse in the HashSet, and a non-String key in the map fails the cast.
        Map values = source.values;
        HashMap map = new HashMap<>(values);
        HashSet set = new HashSet<>(keys);
        for (String key : (Set<String>) values.keySet()) {
            if (!set.contains(key)) {
                map.remove(key);
            }
        }
        return new KeyValueSet(map);
    }

    /**
     * Does nothing for a node whose attachCount is zero, and that includes its children and its
     * positionPending flag. For an attached node it calls the position callbacks only when the
     * node is idle, has no pending measure or layout, is not deactivated and is placed. It then
     * clears positionPending and recurses into every child whether or not callbacks ran.
     */
    public static void runEffects(TreeNode node) {
        if (node.attachCount > 0) {
            NodeStage stage = node.layoutState.stage;
            if (stage == NodeStage.Idle && !node.hasPendingMeasure() && !node.hasPendingLayout() && !node.deactivated && node.isPlaced()) {
                ChainNode element = node.chain.head;
                // The head's aggregateFlags tell whether any chain element carries bit 0x100; when
                // it does not, the walk over the chain is skipped.
                if ((element.aggregateFlags & 0x100) != 0) {
                    for (; element != null; element = element.next) {
                        if ((element.kindFlags & 0x100) != 0) {
                            ChainNode current = element;
                            ItemVector stack = null;
                            // Walks one flagged element depth-first. A PositionAwareNode gets
                            // onPositioned with its coordinator. A flagged DelegatingNode is
                            // expanded: a single flagged delegate becomes current directly, while
                            // several are all pushed onto the lazily created stack. The next node
                            // then comes from NodeUtils.pop, and the loop ends once current is
                            // null.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode aware = (PositionAwareNode) current;
                                    aware.onPositioned(NodeUtils.coordinatorOf(aware, 256));
                                } else if ((current.kindFlags & 0x100) != 0 && current instanceof DelegatingNode) {
                                    ChainNode delegate = ((DelegatingNode) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.next) {
                                        if ((delegate.kindFlags & 0x100) != 0) {
                                            // The first match is held in current; on the second
                                            // match current is pushed before the new delegate, so
                                            // no matched delegate is lost.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ItemVector(new ChainNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one match means current already points at that
                                    // delegate, so the loop continues without popping.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                current = NodeUtils.pop(stack);
                            }
                        }
                        // Leaves the chain loop as soon as an element's aggregateFlags no longer
                        // carry bit 0x100.
                        if ((element.aggregateFlags & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared for every attached node, even when its callbacks were skipped, so
            // dispatchSorted will not pick it again until something sets the flag.
            node.positionPending = false;
            ItemVector children = node.children();
            Object[] items = children.items;
            int count = children.size;
            for (int index = 0; index < count; index++) {
                runEffects((TreeNode) items[index]);
            }
        }
    }

    /**
     * Reads this app's version code through the MainActivity in primary. From API 33 it uses the
     * flags overload of getPackageInfo. From API 28 the long version code is cast to int, which
     * drops its upper 32 bits. Any failure, such as NameNotFoundException, is rethrown unchecked
     * through sneakyThrow.
     */
    public int getVersionCode() {
        try {
            int sdk = Build.VERSION.SDK_INT;
            Context context = (MainActivity) this.primary;
            PackageInfo packageInfo;
            if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageFlagsCompat.defaultFlags());
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            if (sdk >= Build.VERSION_CODES.P) {
                return (int) packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public NodeState getStateValue() {
        // Kind 13 holds the state wrapper in secondary; this returns its current NodeState.
        return (NodeState) ((LazyValue) this.secondary).getValue();
    }

    /**
     * Builds an unmodifiable copy of the primary HashMap on the first call and caches it in
     * secondary. Later changes to primary are not seen until secondary is reset. The method is
     * synchronized, so concurrent first calls on one instance build a single view.
     */
    public synchronized Map unmodifiableView() {
        Map view = (Map) this.secondary;
        if (view == null) {
            view = Collections.unmodifiableMap(new HashMap<>((HashMap) this.primary));
            this.secondary = view;
        }
        return view;
    }

    public Object createResult(AnimationParams params) {
        // Ignores params and returns whatever StoredResult secondary holds, which is null for
        // instances built by the int constructor.
        return (StoredResult) this.secondary;
    }

    /**
     * Overwrites all seven fields of the one AnimationParams held in primary on every call. A
     * caller that kept values from an earlier call through that object sees them replaced.
     */
    public Object obtain(float start, float end, Object startItem, Object endItem, float fraction, float scale, float alpha) {
        AnimationParams params = (AnimationParams) this.primary;
        params.start = start;
        params.end = end;
        params.startItem = startItem;
        params.endItem = endItem;
        params.fraction = fraction;
        params.scale = scale;
        params.alpha = alpha;
        return createResult(params);
    }

    /**
     * Kind 11: maps a WebView request path to an asset under "html/". A trimmed path of "docs"
     * tries docs, docs.html and docs/index.html, and an empty path tries only index.html. Prefixed
     * variants are added when secondary holds a non-empty prefix that the path lacks. A first pass
     * opens each candidate exactly, a second pass matches each segment case-insensitively, and
     * null is returned when both fail.
     */
    public WebResourceResponse openWebResource(String path) {
        Context activity = (MainActivity) this.primary;
        String prefix = (String) this.secondary;
        String trimmed = StringOps.trim(path, '/');
        List candidates;
        if (trimmed.length() == 0) {
            candidates = Lists.listOfSingle("index.html");
        } else {
            candidates = Lists.listOf(new String[]{trimmed, trimmed.concat(".html"), trimmed.concat("/index.html")});
            if (prefix.length() > 0 && !StringOps.startsWith(trimmed, prefix, false)) {
                candidates = Lists.plus(candidates,
                        Lists.listOf(new String[]{prefix.concat(trimmed), StringOps.concatThree(prefix, trimmed, ".html"), StringOps.concatThree(prefix, trimmed, "/index.html")}));
            }
        }
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            String assetPath = StringOps.concatTwo("html/", candidate);
            InputStream stream = null;
            try {
                // Open failures are swallowed on purpose: a missing asset only means this
                // candidate is skipped.
                stream = activity.getAssets().open(assetPath);
            } catch (Exception e) {}
            ResultPair asset;
            if (stream != null) {
                // The MIME type comes from the text after the last dot of the candidate.
                // "docs.html" gives "html", while "docs" (no dot, so "") and "v1.2/page" (giving
                // "2/page") both find no type and fall back to "text/html".
                String extension = StringOps.substringAfterLast('.', candidate, "");
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (mimeType == null) {
                    mimeType = "text/html";
                }
                asset = new ResultPair(stream, mimeType);
            } else {
                asset = null;
            }
            if (asset != null) {
                InputStream data = (InputStream) asset.first;
                String mimeType = (String) asset.second;
                // The charset is always "utf-8", whatever the MIME type.
                return new WebResourceResponse(mimeType, "utf-8", data);
            }
        }
        // Second pass: resolve each path segment case-insensitively against the asset listing.
        for (String candidate : (List<String>) candidates) {
            // The path is split on '/' and empty segments are dropped, so leading, trailing or
            // doubled slashes do not produce blank names.
            Iterable segments = StringOps.split(StringOps.concatTwo("html/", candidate), new char[]{'/'}, 6);
            ArrayList parts = new ArrayList<>();
            for (Object segment : segments) {
                if (((String) segment).length() > 0) {
                    parts.add(segment);
                }
            }
            String resolved = null;
            if (!parts.isEmpty()) {
                int size = parts.size();
                int partIndex = 0;
                resolved = "";
                // Lists the asset folder built so far, starting at the root "", and replaces each
                // segment with the listed entry that matches it ignoring case. "html/Docs.HTML"
                // becomes "html/docs.html" when the listings hold "html" and then "docs.html". A
                // failed listing or a missing match sets resolved to null and abandons this
                // candidate.
                while (partIndex < size) {
                    String part = (String) parts.get(partIndex);
                    partIndex++;
                    String[] entries = null;
                    try {
                        entries = activity.getAssets().list(resolved);
                    } catch (Exception e) {}
                    if (entries == null) {
                        resolved = null;
                        break;
                    }
                    String match = null;
                    for (String entry : entries) {
                        if (StringOps.sameText(entry, part, true)) {
                            match = entry;
                            break;
                        }
                    }
                    if (match == null) {
                        resolved = null;
                        break;
                    }
                    // The first segment is used on its own; each later one is joined with "/" to
                    // the path found so far.
                    if (resolved.length() != 0) {
                        match = StringOps.concatThree(resolved, "/", match);
                    }
                    resolved = match;
                }
            }
            ResultPair asset;
            if (resolved == null) {
                asset = null;
            } else {
                InputStream stream = null;
                try {
                    stream = activity.getAssets().open(resolved);
                } catch (Exception e) {}
                if (stream != null) {
                    // The MIME type still comes from the requested candidate, not from the
                    // case-corrected asset name.
                    String extension = StringOps.substringAfterLast('.', candidate, "");
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeType == null) {
                        mimeType = "text/html";
                    }
                    asset = new ResultPair(stream, mimeType);
                } else {
                    asset = null;
                }
            }
            if (asset != null) {
                InputStream data = (InputStream) asset.first;
                String mimeType = (String) asset.second;
                return new WebResourceResponse(mimeType, "utf-8", data);
            }
        }
        return null;
    }

    /**
     * Kind 8: posts UiTask 2 to the UI thread only when the chrome handler is active or the
     * config's fullScreen is Boolean.TRUE; a null fullScreen counts as false.
     */
    public void refreshUi() {
        WebViewController webViewController = (WebViewController) this.secondary;
        if (!webViewController.chromeHandler.isActive() && !Checks.areEqual(webViewController.getConfig().fullScreen, Boolean.TRUE)) {
            return;
        }
        webViewController.activity.runOnUiThread(new UiTask(this, 2));
    }

    /**
     * Kind 4: opens and exclusively locks the ".lck" file named in primary, creating parent
     * directories first. If a channel is already held, it returns at once. FileChannel.lock blocks
     * until the lock is granted. The channel stays open in secondary, keeping the lock.
     */
    public void lockFile() throws IOException {
        String path = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // The channel is stored before locking, so the catch block can close it if lock()
                // throws.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                FileChannel fileChannel = (FileChannel) this.secondary;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.secondary = null;
                throw new IllegalStateException("Unable to lock file: '" + path + "'.", th);
            }
        }
    }

    /**
     * Kind 3: accepts the new config only when, for every null-keyed entry in primary, the listed
     * keys have the same values in the new and the current config. With null mapped to ["a"], a
     * current config of {a:1, b:2} and a new one of {a:1, b:5}, both narrow to {a:1} and the new
     * one is stored. A non-null key calls Checks.unexpected and returns without storing.
     */
    public void setConfig(KeyValueSet config) {
        // Iterates a copy of the map, so the loop does not see changes made to primary while it
        // runs.
        for (Iterator iterator = new HashMap<>((HashMap) this.primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List keys = (List) entry.getValue();
                if (!retainKeys(config, keys).equals(retainKeys((KeyValueSet) this.secondary, keys))) {
                    // A mismatch throws a NullPointerException and leaves secondary unchanged.
                    throw null;
                }
                continue;
            }
            Checks.unexpected();
            return;
        }
        this.secondary = config;
    }

    /**
     * Kind 21: detaches the codec from the controller only if it was in the set; with no
     * controller yet, it is just dropped from the set.
     */
    public void removeMediaCodec(MediaCodec codec) {
        if (((HashSet) this.primary).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) this.secondary;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    /**
     * Replaces any existing controller for the new audio session and registers every known codec
     * with it. Codecs the controller refuses are removed from the set, so the set matches the
     * controller. Secondary is nulled after closing the old controller, so a failing create leaves
     * no closed controller referenced.
     */
    public void createLoudnessController(int sessionId) {
        LoudnessCodecController previous = (LoudnessCodecController) this.secondary;
        if (previous != null) {
            previous.close();
            this.secondary = null;
        }
        LoudnessCodecController controller = LoudnessCompat.create(sessionId, new LoudnessListener());
        this.secondary = controller;
        Iterator iterator = ((HashSet) this.primary).iterator();
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Kind 28: checks are made in order, and the first that holds returns true. These are a prompt
     * version other than the stored one, a missing last-shown day or version code, an app update
     * when showOnAppUpdate is set, and an elapsed interval. Otherwise the result is false.
     */
    public boolean shouldShowPrompt(Integer intervalDays, Integer promptVersion) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.secondary;
        int lastShownDay = sharedPreferences.getInt("lastShowTimeStamp", -1);
        int storedVersionCode = sharedPreferences.getInt("versionCode", -1);
        int storedVersion = sharedPreferences.getInt("version", 1);
        // A null promptVersion skips this check; the stored version defaults to 1, so
        // promptVersion 1 with nothing stored passes.
        if (promptVersion != null && storedVersion != promptVersion.intValue()) {
            return true;
        }
        if (lastShownDay == -1 || storedVersionCode == -1) {
            return true;
        }
        // getVersionCode is only queried when showOnAppUpdate is set, and its failures escape
        // unchecked.
        if (sharedPreferences.getBoolean("showOnAppUpdate", false) && getVersionCode() != storedVersionCode) {
            return true;
        }
        if (intervalDays == null || intervalDays.intValue() != -1) {
            // Days since the epoch in UTC, from milliseconds divided by 86,400,000;
            // lastShowTimeStamp is compared with this as a day number.
            int daysSinceShown = ((int) (System.currentTimeMillis() / 86400000L)) - lastShownDay;
            // The prompt shows once the interval has passed: with lastShownDay 100 and intervalDays
            // 7, day 107 and later return true, day 106 falls through to false. A null interval
            // never triggers here, and -1 skips the day check entirely.
            if (intervalDays != null && daysSinceShown >= intervalDays.intValue()) {
                return true;
            }
        }
        return false;
    }

    public void resetAnimation() {
        // Kind 18: cancels any running offset job and resets the state to 0f. The old handle stays
        // in primary, so a later cancel on it is repeated harmlessly by animateTo.
        TaskHandle task = (LaunchedTask) this.primary;
        if (task != null) {
            task.cancel(null);
        }
        this.secondary = new AnimState(Converters.FLOAT, Float.valueOf(0.0F), null, 60);
    }

    /**
     * Ignores distances of 1 dp or less after conversion to pixels; at density 3 the threshold is
     * 3 px. A running state is copied with its value shifted by the distance, so at -20 a distance
     * of 50 gives -70. An idle state restarts at -50. A new AnimationJob is then launched and its
     * handle kept in primary for the next cancel.
     */
    public void animateTo(float distance, ScreenDensity density, TaskScope scope) {
        if (distance <= density.toPx(1.0F)) {
            return;
        }
        StateSnapshot snapshot = Snapshots.current();
        ReadObserver observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        // The current value is read inside the entered snapshot, and the finally block always
        // restores the previous one, even if launching fails.
        StateSnapshot previous = Snapshots.enter(snapshot);
        try {
            float currentValue = ((Number) ((AnimState) this.secondary).valueState.getValue()).floatValue();
            TaskHandle task = (LaunchedTask) this.primary;
            if (task != null) {
                task.cancel(null);
            }
            AnimState state = (AnimState) this.secondary;
            if (state.running) {
                this.secondary = AnimStates.copy(state, currentValue - distance, 0.0F, 30);
            } else {
                this.secondary = new AnimState(Converters.FLOAT, Float.valueOf(-distance), null, 60);
            }
            this.primary = Tasks.launch(scope, null, null, new AnimationJob(this, null, 7), 3);
        } finally {
            Snapshots.restore(snapshot, previous, observer);
        }
    }

    // Counts how often each key was seen; entries whose key reached seven are dropped.
    @Override
    public void trim(TrackedSet set) {
        // Counts start empty on every call, so the limit applies within one pass only.
        CountMap counts = (CountMap) this.secondary;
        counts.clear();
        LinkedStore store = set.store;
        Object[] elements = store.elements;
        long[] links = store.links;
        int next;
        for (int current = store.head; current != Integer.MAX_VALUE; current = next) {
            // The next index sits in bits 31 to 61 of the link word; Integer.MAX_VALUE marks the
            // end. It is read before any removal so that removing the current element does not
            // break the walk.
            next = (int) (links[current] >> 31 & 0x7fffffffL);
            Object element = elements[current];
            Object key = ((KeySelector) this.primary).keyOf(element);
            int position = counts.indexOf(key);
            int count;
            if (position >= 0) {
                count = counts.counts[position];
            } else {
                count = 0;
            }
            // With eight elements sharing a key, the first seven raise the count from 1 to 7 and
            // the eighth is removed. The count stays at 7, so any further ones with that key are
            // removed too.
            if (count == 7) {
                set.remove(element);
            } else {
                count++;
                counts.put(count, key);
            }
        }
    }

    @Override
    public boolean sameKey(Object first, Object second) {
        // Two elements count as the same when their selected keys are equal according to
        // Checks.areEqual.
        KeySelector selector = (KeySelector) this.primary;
        return Checks.areEqual(selector.keyOf(first), selector.keyOf(second));
    }

    @Override
    public boolean handleEmoji(CharSequence sequence, int start, int end, EmojiInfo info) {
        // Emoji whose info has flag bit 4 set get no span; returning true still lets processing go
        // on.
        if ((info.flags & 4) > 0) {
            return true;
        }
        // The builder is created on the first emoji only; an existing Spannable is wrapped as is,
        // and other sequences are first copied into a SpannableString.
        if ((SpanBuilder) this.primary == null) {
            this.primary = new SpanBuilder(sequence instanceof Spannable ? (Spannable) sequence : new SpannableString(sequence));
        }
        EmojiSpanImpl span = new EmojiSpanImpl(info);
        ((SpanBuilder) this.primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }

    @Override
    public void cancel() {
        // The action runs at most once: the first call moves the state from 0 to 1.
        if (((AtomicState) this.secondary).compareAndSet(0, 1)) {
            ((Action) this.primary).invoke();
        }
    }

    /**
     * Kind 26: string concatenation renders a null value as "null".
     */
    public void addParam(String name, Object value) {
        ((ArrayList) this.primary).add(name + "=" + value);
    }

    /**
     * After this, methods that cast and dereference either slot fail with NullPointerException
     * until the state is set again.
     */
    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Kind 8. From API 30 it removes the decor view's insets listener and posts UiTask 1 to the UI
     * thread. Below that it clears FLAG_FULLSCREEN and sets a layout that draws behind the status
     * bar. Colors come from CommonMethodsUtil, and Color.parseColor throws
     * IllegalArgumentException for strings it cannot parse.
     */
    public void enterImmersive() {
        WebViewController webViewController = (WebViewController) this.secondary;
        Activity activity = (MainActivity) this.primary;
        int sdk = Build.VERSION.SDK_INT;
        // The cutout adjustment applies only on API 28 and 29, and only when the requested
        // orientation is not portrait.
        if (sdk >= Build.VERSION_CODES.P && webViewController.activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && sdk < Build.VERSION_CODES.R) {
            CutoutCompat.apply(webViewController.activity.getWindow().getAttributes());
        }
        if (sdk >= Build.VERSION_CODES.R) {
            View decorView = webViewController.activity.getWindow().getDecorView();
            WeakHashMap views = ViewCompatState.views;
            InsetsCompat.setListener(decorView, null);
            webViewController.activity.runOnUiThread(new UiTask(this, 1));
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The second setSystemUiVisibility call replaces this value, leaving only LAYOUT_STABLE
        // and LAYOUT_FULLSCREEN set.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = activity.getWindow();
        CommonMethodsUtil util = CommonMethodsUtil.INSTANCE;
        window.setStatusBarColor(Color.parseColor(util.getStatusBarColor()));
        activity.getWindow().setNavigationBarColor(Color.parseColor(util.getNavigationBarColor()));
    }

    @Override
    public Object getResult() {
        // Null when handleEmoji has not yet added any span.
        return (SpanBuilder) this.primary;
    }

    /**
     * Kind 27: sorts pending nodes with DepthComparator and copies them into a reusable array of
     * at least 16 slots, which is grown when too small. It clears the vector, then runs runEffects
     * from the last sorted node to the first. Each slot is nulled after use so the array keeps no
     * nodes.
     */
    public void dispatchSorted() {
        ItemVector pending = (ItemVector) this.primary;
        DepthComparator comparator = DepthComparator.INSTANCE;
        Object[] items = pending.items;
        int size = pending.size;
        Arrays.sort(items, 0, size, comparator);
        int count = pending.size;
        TreeNode[] nodes = (TreeNode[]) this.secondary;
        if (nodes == null || nodes.length < count) {
            nodes = new TreeNode[Math.max(16, count)];
        }
        // Secondary is null during dispatch, so a nested call allocates its own array instead of
        // overwriting this one.
        this.secondary = null;
        for (int index = 0; index < count; index++) {
            ((Object[]) nodes)[index] = pending.items[index];
        }
        // Clearing before the effects run means nodes queued by those effects wait for the next
        // dispatch.
        pending.clear();
        count--;
        for (; -1 < count; count--) {
            TreeNode node = nodes[count];
            if (node.positionPending) {
                runEffects(node);
            }
            nodes[count] = null;
        }
        this.secondary = nodes;
    }

    /**
     * Kind 7 started event: first forwards it to the parent's dispatcher with true, then checks
     * the callback list. An empty list returns quietly, a null first entry throws a
     * NullPointerException, and any other entry calls Checks.unexpected. The other notify methods
     * follow the same order.
     */
    public void notifyStarted(boolean recursive) {
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStarted(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyStopped(boolean recursive) {
        ComponentManager manager = (ComponentManager) this.secondary;
        // Also reads the host's context before forwarding, so a missing host fails here before the
        // parent is notified.
        Context context = manager.host.context;
        ParentComponent parent = manager.parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyStopped(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyResumed(boolean recursive) {
        // Resumed event, forwarded to the parent first and then checked against the callback list.
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyResumed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyPaused(boolean recursive) {
        // Paused event, handled with the same parent-then-list order.
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyPaused(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyDestroyed(boolean recursive) {
        // Destroyed event, handled with the same parent-then-list order.
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyCreated(boolean recursive) {
        // Created event, handled with the same parent-then-list order.
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyDetached(boolean recursive) {
        ComponentManager manager = (ComponentManager) this.secondary;
        // Reads the host context before forwarding, as notifyStopped does.
        Context context = manager.host.context;
        ParentComponent parent = manager.parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyDetached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyAttached(boolean recursive) {
        // Attached event, handled with the same parent-then-list order.
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyVisible(boolean recursive) {
        // Visible event, handled with the same parent-then-list order.
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyVisible(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyViewCreated(boolean recursive) {
        // View-created event, handled with the same parent-then-list order.
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyViewCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyPreDraw(boolean recursive) {
        // Pre-draw event, handled with the same parent-then-list order.
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyPreDraw(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    @Override
    public String toString() {
        // Kind 19 prints "LoaderManager{<hex identity of this> in <Host>{<hex identity of the
        // host's class>}}"; the inner hash belongs to the Class object, not the host instance.
        // Kind 26 prints "Owner{a=1, b=2}". Any other kind uses Object.toString.
        switch (kind) {
            case 19:
                {
                    StringBuilder builder = new StringBuilder(128).append("LoaderManager{")
                            .append(Integer.toHexString(System.identityHashCode(this))).append(" in ");
                    Class hostClass = ((LoaderHost) this.primary).getClass();
                    return builder.append(hostClass.getSimpleName()).append("{")
                            .append(Integer.toHexString(System.identityHashCode(hostClass))).append("}}").toString();
                }
            case 26:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(this.secondary.getClass().getSimpleName());
                    builder.append('{');
                    ArrayList params = (ArrayList) this.primary;
                    int size = params.size();
                    for (int index = 0; index < size; index++) {
                        builder.append((String) params.get(index));
                        // The separator is skipped after the last entry, so an empty list prints
                        // "Owner{}".
                        if (index < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    public void notifyPostDraw(boolean recursive) {
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyPostDraw(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    public void notifyChanged(boolean recursive) {
        ParentComponent parent = ((ComponentManager) this.secondary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.notifyChanged(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw null;
                }
                throw null;
            }
            Checks.unexpected();
        }
    }

    /**
     * Kind 19: writes one block per loader, with nested fields indented by two more spaces at each
     * level. It prints nothing at all when the store holds no loaders. Started/changed and
     * abandoned/reset lines appear only when either of their flags is true.
     */
    public void dump(String prefix, PrintWriter printWriter) {
        LoaderStore store = (LoaderStore) this.secondary;
        if (store.loaders.size() > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            String innerPrefix = prefix.concat("    ");
            for (int index = 0; index < store.loaders.size(); index++) {
                LoaderEntry entry = store.loaders.valueAt(index);
                printWriter.print(prefix);
                printWriter.print("  #");
                printWriter.print(store.loaders.keyAt(index));
                printWriter.print(": ");
                printWriter.println(entry.toString());
                printWriter.print(innerPrefix);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mArgs=");
                printWriter.println((Object) null);
                printWriter.print(innerPrefix);
                printWriter.print("mLoader=");
                printWriter.println(entry.loader);
                DataLoader loader = entry.loader;
                String loaderPrefix = innerPrefix.concat("  ");
                printWriter.print(loaderPrefix);
                printWriter.print("mId=");
                printWriter.print(0);
                printWriter.print(" mListener=");
                printWriter.println(loader.listener);
                if (loader.started || loader.contentChanged) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mStarted=");
                    printWriter.print(loader.started);
                    printWriter.print(" mContentChanged=");
                    printWriter.print(loader.contentChanged);
                    printWriter.print(" mProcessingChange=");
                    printWriter.println(false);
                }
                if (loader.abandoned || loader.reset) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mAbandoned=");
                    printWriter.print(loader.abandoned);
                    printWriter.print(" mReset=");
                    printWriter.println(loader.reset);
                }
                if (loader.task != null) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mTask=");
                    printWriter.print(loader.task);
                    printWriter.print(" waiting=");
                    printWriter.println(false);
                }
                if (loader.cancellingTask != null) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mCancellingTask=");
                    printWriter.print(loader.cancellingTask);
                    printWriter.print(" waiting=");
                    printWriter.println(false);
                }
                if (entry.observer != null) {
                    printWriter.print(innerPrefix);
                    printWriter.print("mCallbacks=");
                    printWriter.println(entry.observer);
                    LoaderObserver observer = entry.observer;
                    String observerPrefix = innerPrefix.concat("  ");
                    printWriter.print(observerPrefix);
                    printWriter.print("mDeliveredData=");
                    printWriter.println(observer.deliveredData);
                }
                printWriter.print(innerPrefix);
                printWriter.print("mData=");
                // mData shows the value's simple class name with the identity hash of its class,
                // or "null".
                Object value = entry.currentValue();
                StringBuilder builder = new StringBuilder(64);
                if (value == null) {
                    builder.append("null");
                } else {
                    Class valueClass = value.getClass();
                    builder.append(valueClass.getSimpleName());
                    builder.append("{");
                    builder.append(Integer.toHexString(System.identityHashCode(valueClass)));
                    builder.append("}");
                }
                printWriter.println(builder.toString());
                printWriter.print(innerPrefix);
                printWriter.print("mStarted=");
                // mStarted is true while activeCount is above zero.
                printWriter.println(entry.activeCount > 0);
            }
        }
    }

    /**
     * Kind 8: runs UiCallback 2 on each color change, with the observer tied to the host
     * activity's lifecycle.
     */
    public void observeColorChanges() {
        WebViewController webViewController = (WebViewController) this.secondary;
        EventSource changes = webViewController.navigationState.colorChanges;
        MainActivity activity = webViewController.hostActivity;
        UiCallback callback = new UiCallback(this, 2);
        changes.observe(activity, new CallbackObserver(callback, 0));
    }

    /**
     * Kind 8: lets system bars appear transiently by swipe, launches SystemBarsJob in the
     * activity's lifecycle scope and observes bar changes. It also installs an insets listener on
     * the decor view, which enterImmersive removes again from API 30.
     */
    public void setupSystemBars() {
        WebViewController webViewController = (WebViewController) this.secondary;
        WindowInsetsControllerCompat insetsController = webViewController.insetsController;
        MainActivity activity = webViewController.hostActivity;
        if (insetsController != null) {
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        Tasks.launch(Scopes.lifecycleScope(activity), null, null, new SystemBarsJob(this, null, 3), 3);
        EventSource changes = webViewController.navigationState.barChanges;
        UiCallback callback = new UiCallback(this, 1);
        changes.observe(activity, new CallbackObserver(callback, 0));
        View decorView = webViewController.activity.getWindow().getDecorView();
        InsetsListener listener = new InsetsListener(14, this);
        WeakHashMap views = ViewCompatState.views;
        InsetsCompat.setListener(decorView, listener);
    }

    /**
     * Runs from the kind-8 constructor. When neither the chrome handler is active nor fullScreen
     * is TRUE, it only adjusts the display cutout on API 28 and 29 in a non-portrait orientation.
     * Otherwise it posts UiTask 0 and, when navigation events exist, observes them with UiCallback
     * 0.
     */
    public void applySystemBars() {
        WebViewController webViewController = (WebViewController) this.secondary;
        ViewHelper helper = webViewController.chromeHandler;
        Activity activity = webViewController.activity;
        if (!helper.isActive() && !Checks.areEqual(webViewController.getConfig().fullScreen, Boolean.TRUE)) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.P && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && sdk < Build.VERSION_CODES.R) {
                CutoutCompat.apply(activity.getWindow().getAttributes());
                return;
            }
        } else {
            activity.runOnUiThread(new UiTask(this, 0));
            NavigationState navigation = webViewController.navigationState;
            if (navigation != null) {
                EventSource events = navigation.events;
                if (events != null) {
                    MainActivity hostActivity = webViewController.hostActivity;
                    UiCallback callback = new UiCallback(this, 0);
                    events.observe(hostActivity, new CallbackObserver(callback, 0));
                }
            }
        }
    }

    /**
     * Kinds 11 and 28 keep the activity in primary together with a path prefix or the onboarding
     * preferences. Any other kind gets a CallbackClient whose callback already holds this instance
     * during construction.
     */
    public ActivityHelper(MainActivity mainActivity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.primary = mainActivity;
                // "index.html" contains no '/', so the prefix stored here is "", and
                // openWebResource adds no prefixed candidates for these instances.
                this.secondary = !StringOps.contains("index.html", '/') ? "" : StringOps.substringBeforeLast("index.html", '/').concat("/");
                return;
            case 28:
                this.primary = mainActivity;
                this.secondary = mainActivity.getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE);
                return;
            default:
                {
                    this.primary = mainActivity;
                    HelperCallback callback = new HelperCallback(19, this);
                    this.secondary = new CallbackClient(callback);
                    return;
                }
        }
    }

    public ActivityHelper(MainActivity mainActivity, ReferrerSource source, ReferrerListener listener) {
        // Kind 9: the listener goes in primary and the private "google_install_referrer"
        // preferences in secondary.
        this.kind = 9;
        this.primary = listener;
        this.secondary = mainActivity.getSharedPreferences("google_install_referrer", Context.MODE_PRIVATE);
    }

    public ActivityHelper(TreeNode node, NodeState state) {
        this.kind = 13;
        // Kind 13: getStateValue reads the NodeState back out of the mutable holder.
        this.primary = node;
        this.secondary = States.mutableOf(state);
    }

    public ActivityHelper(TrackingOwner owner) {
        this.kind = 14;
        this.primary = owner;
        // Kind 14: the set compares members by reference, not by equals.
        this.secondary = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    public ActivityHelper(String path) {
        this.kind = 4;
        // Kind 4: "/data/x/db" becomes "/data/x/db.lck"; secondary stays null until lockFile opens
        // the channel.
        this.primary = path.concat(".lck");
    }

    public ActivityHelper(StoredResult result) {
        this.kind = 20;
        this.primary = new AnimationParams(0);
        // Kind 20 with a fixed result: obtain fills the shared params and returns this result
        // every time.
        this.secondary = result;
    }

    public ActivityHelper(Action action) {
        this.kind = 29;
        this.primary = action;
        // Kind 29: the state starts at 0, so the first cancel runs the action and later calls do
        // nothing.
        this.secondary = new AtomicState(0);
    }

    public ActivityHelper(LoaderHost host, ModelStore store) {
        this.kind = 19;
        this.primary = host;
        ModelExtras extras = ModelExtras.EMPTY;
        // Fetches the LoaderStore from the store through a provider using LoaderStore.FACTORY and
        // empty extras. The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by
        // the class's qualified name, and a class without one fails before any lookup.
        ModelProvider provider = new ModelProvider(store, LoaderStore.FACTORY, extras);
        ClassRef classRef = Reflection.classOf(LoaderStore.class);
        String name = classRef.qualifiedName();
        if (name == null) {
            Errors.fail("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        this.secondary = (LoaderStore) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }

    public ActivityHelper(ComponentManager manager) {
        this.kind = 7;
        // Kind 7: an empty CopyOnWriteArrayList of callbacks, which the notify methods check after
        // forwarding to the parent.
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = manager;
    }

    public ActivityHelper(MainActivity mainActivity, WebViewController webViewController) {
        this.kind = 8;
        this.primary = mainActivity;
        this.secondary = webViewController;
        Activity activity = webViewController.activity;
        // The controller gets its insets controller before applySystemBars runs, so bar state is
        // applied during construction.
        webViewController.insetsController = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        applySystemBars();
    }

    public ActivityHelper(KeySelector selector) {
        this.kind = 17;
        this.primary = selector;
        CountMap empty = CountMaps.EMPTY;
        // Kind 17: trim clears and refills this CountMap on each pass.
        this.secondary = new CountMap();
    }

    /**
     * Kind 0: attaches an emoji text watcher and installs a shared EmojiEditableFactory. The
     * factory is created once with double-checked locking on LOCK. A failed reflective lookup of
     * DynamicLayout$ChangeWatcher is ignored, leaving watcherClass as it was.
     */
    public ActivityHelper(EditText editText) {
        this.kind = 0;
        this.primary = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (EmojiEditableFactory.instance == null) {
            synchronized (EmojiEditableFactory.LOCK) {
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
