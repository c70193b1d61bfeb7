package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.ExtractedText;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers sit next to an abstract byte/string contract that subclasses implement;
 * matchesBytes is the only concrete instance method and is built entirely on compareRange.
 */
public abstract class MixedHelpers {

    /**
     * When non-null, matchesRoutePattern logs regex compile failures through Log.e; no other
     * method in this class reads it.
     */
    public static DebugLogger debugSink;

    /**
     * Exports the whole editor text as one full snapshot: startOffset 0 with partialStartOffset -1
     * tells the input method the text replaces everything rather than describing a changed range,
     * and partialEndOffset is the text length. The selection arrives as one packed long that
     * SelectionRange splits into its two ends.
     */
    public static final ExtractedText toExtractedText(EditorState state) {
        ExtractedText extractedText = new ExtractedText();
        String text = state.content.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = state.selection;
        extractedText.selectionStart = SelectionRange.start(selection);
        extractedText.selectionEnd = SelectionRange.end(selection);
        // 1 marks single-line text
        extractedText.flags = StringOps.containsChar(state.content.text, '\n') ? 0 : 1;
        return extractedText;
    }

    // Depth-first walk that reports every visible, enabled node that can scroll.
    public static final void traverseScrollables(SemanticNode node, int depth, ScrollableVisitor visitor) {
        // An explicit stack with initial capacity 16 replaces recursion for non-scrollable levels;
        // recursion happens only at a scrollable node, so depth counts scrollable ancestors, not
        // tree levels.
        GrowableArray stack = new GrowableArray(new SemanticNode[16]);
        List children = node.getChildren(false, false);
        while (true) {
            // Outer loop: push the pending children (first the root's, later those of a
            // non-scrollable node) and resume popping. Popping from the end visits the last-pushed
            // child first.
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }
                size--;
                SemanticNode child = (SemanticNode) stack.removeAt(size);
                boolean excluded = NodeChecks.isExcluded(child);
                NodeConfig config = child.config;
                PropertyMap props = config.props;
                // Excluded or disabled nodes are dropped together with their whole subtree,
                // because the inner loop just pops the next entry without pushing their children.
                if (!excluded && !props.containsKey(SemanticProps.DISABLED)) {
                    LayoutCoordinator coordinator = child.coordinator();
                    if (coordinator == null) {
                        // The walk stops with the exception built by Errors.illegalState, since
                        // bounds can't be measured without a coordinator.
                        throw Errors.illegalState("Expected semantics node to have a coordinator.");
                    }
                    BoundsRect bounds = RectUtils.roundToBounds(LayoutUtils.boundsInRoot(coordinator, true));
                    // Bounds with zero or negative area after rounding, such as left 10 and right
                    // 10, skip the node and its entire subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        ScrollAction scrollBy = (ScrollAction) config.props.get(SemanticActions.SCROLL_BY);
                        ScrollRange scrollRange = (ScrollRange) props.get(SemanticProps.SCROLL_RANGE);
                        // Scrollable means a SCROLL_BY action plus a SCROLL_RANGE whose maxValue,
                        // invoked at visit time, is above zero. A node whose range max is 0 is
                        // walked as an ordinary container.
                        if (scrollBy != null && scrollRange != null && ((Number) scrollRange.maxValue.invoke()).floatValue() > 0.0f) {
                            int childDepth = 1 + depth;
                            // The node is reported before its descendants, with depth one more
                            // than the caller's; the recursive call handles its subtree, so a
                            // nested scrollable gets depth plus two, and this child's children are
                            // not pushed here.
                            visitor.invoke(new ScrollableInfo(child, childDepth, bounds, coordinator));
                            traverseScrollables(child, childDepth, visitor);
                            continue;
                        }
                        // Visible, non-scrollable node: leave the inner loop so the outer loop
                        // pushes its children onto the same stack at the current depth.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a measurer with NoItems.INSTANCE for both list arguments, then wraps it with the
     * given maxLines and constraints.
     */
    public static TextParagraph createParagraph(String text, TextStyleSpec style, long constraints, DensityInfo density, FontResolver fontResolver, int maxLines, int flags) {
        NoItems empty = NoItems.INSTANCE;
        ParagraphMeasurer measurer = new ParagraphMeasurer(text, style, empty, empty, fontResolver, density);
        return new TextParagraph(measurer, maxLines, 1, constraints);
    }

    public static final void updateNodeState(NodeComposer composer, UiModifier modifier) {
        EmptyMeasurePolicy policy = EmptyMeasurePolicy.INSTANCE;
        // The key hash is computed up front; Long.hashCode folds the 64-bit compound key into an
        // int by XOR of its two halves.
        int hashCode = Long.hashCode(composer.compoundKey);
        // Materialization and the locals snapshot happen before startNode opens the node group.
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        LocalsMap locals = composer.currentLocals();
        ComposeNodeInfo.COMPANION.getClass();
        NodeFactory factory = NodeSetters.CONSTRUCTOR;
        // startNode must come first; inserting then decides whether a fresh node is built from the
        // factory or the existing node is reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The setters run in this order between startNode and endNode, each applying its value to
        // the current node; endNode(true) closes the group.
        NodeUpdates.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
        NodeUpdates.set(NodeSetters.SET_LOCALS, composer, locals);
        NodeUpdates.reconcile(composer, NodeSetters.SET_DEFAULTS);
        NodeUpdates.set(NodeSetters.SET_MODIFIER, composer, materialized);
        Integer keyHash = hashCode;
        NodeUpdates.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        composer.endNode(true);
    }

    public static final MutableSourceWrapper wrapMutableSource(MutableSource source) {
        // getClass() works only as a null check: a null source throws NullPointerException before
        // any wrapper is created.
        source.getClass();
        return new MutableSourceWrapper(source);
    }

    public static final ObservableWrapper wrapObservable(ObservableSource source) {
        // Same null check as wrapMutableSource.
        source.getClass();
        return new ObservableWrapper(source);
    }

    /**
     * Java's / truncates toward zero, so quotient is already the DOWN result; every other mode
     * either keeps it or moves it one step away from zero by adding sign. A zero divisor throws
     * ArithmeticException from the division itself.
     */
    public static long divideRounded(long dividend, long divisor, RoundingMode roundingMode) {
        roundingMode.getClass();
        long quotient = dividend / divisor;
        long remainder = dividend - (divisor * quotient);
        // An exact division needs no rounding in any mode.
        if (remainder == 0) {
            return quotient;
        }
        // 1 if the exact quotient is positive, -1 if it is negative
        int sign = 1 | ((int) ((dividend ^ divisor) >> 63));
        switch (roundingMode) {
            case UNNECESSARY:
                // Reached only with a nonzero remainder, so the check receives false.
                Checks.checkRoundingUnnecessary(remainder == 0);
                return quotient;
            case DOWN:
                return quotient;
            // FLOOR changes only negative inexact results: -7/2 has quotient -3 and sign -1,
            // giving -4, while 7/2 keeps its truncated 3.
            case FLOOR:
                if (sign < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            // CEILING mirrors FLOOR: 7/2 becomes 4, and -7/2 stays -3.
            case CEILING:
                if (sign > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long absRemainder = Math.abs(remainder);
                // Compares the remainder with the distance left to the next multiple: positive
                // means past the midpoint, zero means an exact tie. For 7/2: |r| 1, |d| 2, so 1 -
                // (2 - 1) = 0, a tie.
                long distanceFromHalf = absRemainder - (Math.abs(divisor) - absRemainder);
                if (distanceFromHalf == 0) {
                    // On ties, HALF_DOWN keeps the quotient, HALF_UP rounds away, and HALF_EVEN
                    // rounds away only from an odd quotient: 7/2 (quotient 3) gives 4, 5/2
                    // (quotient 2) stays 2, and -7/2 gives -4.
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (quotient & 1) == 0)) {
                        return quotient;
                    }
                    break;
                }
                if (distanceFromHalf > 0) {
                    break;
                }
                return quotient;
            }
            default:
                throw new AssertionError();
        }
        // Rounds one step away from zero; sign is -1 when dividend and divisor differ in sign.
        return quotient + sign;
    }

    public static String escapeRegexChars(String text) {
        // The backslash is escaped first; if it came later, the backslashes just inserted before
        // other characters would be doubled. Example: "a.b" becomes "a\.b".
        for (String special : (List<String>) Basics.listOf(new String[]{"\\", ".", "*", "+", "?", "^", "$", "{", "}", "[", "]", "|", "(", ")", "-"})) {
            text = StringOps.replace(text, special, "\\" + special, false);
        }
        return text;
    }

    /**
     * Binary (Stein) gcd: shared factors of two are counted separately, and the odd parts are
     * reduced by subtraction, with no division. Negative inputs go to Checks.checkNonNegative;
     * gcd(0, b) is b.
     */
    public static long gcd(long a, long b) {
        Checks.checkNonNegative("a", a);
        Checks.checkNonNegative("b", b);
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        int aTwos = Long.numberOfTrailingZeros(a);
        long oddA = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long oddB = b >> bTwos;
        // Branch-free step: minDeltaOrZero is delta when negative and 0 otherwise, so oddB becomes
        // the smaller value and oddA the odd part of the difference. gcd(12, 18): odd parts 3 and
        // 9, twos 2 and 1; delta -6 gives oddB 3 and oddA 6>>1 = 3, and 3<<1 returns 6.
        while (oddA != oddB) {
            long delta = oddA - oddB;
            long minDeltaOrZero = (delta >> 63) & delta;
            long absDelta = (delta - minDeltaOrZero) - minDeltaOrZero;
            oddB += minDeltaOrZero;
            oddA = absDelta >> Long.numberOfTrailingZeros(absDelta);
        }
        // Restores the shared power of two, which is the smaller of the two trailing-zero counts.
        return oddA << Math.min(aTwos, bTwos);
    }

    /**
     * Parses a type/subtype prefix, then name=value parameters; malformed input returns null
     * instead of throwing.
     */
    public static MimeType parseContentType(String value) {
        value.getClass();
        Matcher typeMatcher = MimeType.TYPE_SUBTYPE.matcher(value);
        // lookingAt anchors at the start but, unlike matches, allows trailing text, which the
        // parameter loop then consumes.
        if (!typeMatcher.lookingAt()) {
            Failures.report(StringOps.concat('\"', "No subtype found for: \"", value));
            return null;
        }
        String type = typeMatcher.group(1);
        type.getClass();
        Locale locale = Locale.US;
        locale.getClass();
        type.toLowerCase(locale).getClass();
        String subtype = typeMatcher.group(2);
        subtype.getClass();
        subtype.toLowerCase(locale).getClass();
        ArrayList parameters = new ArrayList();
        Matcher parameterMatcher = MimeType.PARAMETER.matcher(value);
        int end = typeMatcher.end();
        // Each pass limits the parameter matcher to the unread tail and requires a match right at
        // its start; end then advances to the match end.
        while (end < value.length()) {
            parameterMatcher.region(end, value.length());
            if (!parameterMatcher.lookingAt()) {
                StringOps.build("Parameter is not formatted correctly: \"", value.substring(end), "\" for: \"", value, '\"');
                return null;
            }
            String name = parameterMatcher.group(1);
            // A match without a name group is consumed without adding a parameter.
            if (name == null) {
                end = parameterMatcher.end();
                continue;
            }
            String parameterValue = parameterMatcher.group(2);
            // The value comes from group 2, else group 3. A single-quoted group-2 value longer
            // than two characters loses its quotes: 'abc' becomes abc, while '' is kept as is.
            if (parameterValue == null) {
                parameterValue = parameterMatcher.group(3);
            } else if (StringOps.startsWith(parameterValue, "'", false) && StringOps.endsWith(parameterValue, "'", false) && parameterValue.length() > 2) {
                parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
            }
            // Parameters are stored flat as alternating name and value entries, in input order,
            // with duplicates kept.
            parameters.add(name);
            parameters.add(parameterValue);
            end = parameterMatcher.end();
        }
        return new MimeType(value, (String[]) parameters.toArray(new String[0]));
    }

    public static String getResourceNameOrId(ContextHolder holder, int id) {
        holder.getClass();
        // A lookup is tried only when the id has a bit set above its low 24 bits; ids up to
        // 16777215, and ids whose resource is not found, come back as decimal text.
        if (id > 16777215) {
            try {
                Context context = holder.context;
                context.getClass();
                String resourceName = context.getResources().getResourceName(id);
                resourceName.getClass();
                return resourceName;
            } catch (Resources.NotFoundException notFound) {
                return String.valueOf(id);
            }
        }
        return String.valueOf(id);
    }

    public static ResultSequence wrapWithLoader(BaseSource source) {
        // A null source fails here with NullPointerException before the transform is built.
        source.getClass();
        return SourceOps.transform(source, new LoaderMapper(12));
    }

    /**
     * Returns the handle anchor as a packed long, with x float bits in the high 32 bits and y in
     * the low 32. Line lookup and paragraph choice use the global offset; the paragraph's own
     * layout is queried with a local offset.
     */
    public static final long getCursorPosition(LayoutResult layout, int offset, boolean isStartHandle, boolean handlesCrossed) {
        MultiParagraphLayout multiParagraph = layout.multiParagraph;
        long size = layout.size;
        int line = multiParagraph.lineForOffset(offset);
        // An offset that maps to no laid-out line yields an unspecified position instead of
        // reaching the paragraph lookups.
        if (line >= multiParagraph.lineCount) {
            // packed offset with both coordinates unspecified (NaN)
            return 9205357640488583168L;
        }
        // Picks which character's direction to test: the uncrossed start handle and the crossed
        // end handle use the character at offset, the others the one before it, floored at 0. If
        // it matches the run direction at offset, the primary horizontal position is used,
        // otherwise the secondary one.
        boolean usePrimary = layout.directionAt(isStartHandle && !handlesCrossed || !isStartHandle && handlesCrossed ? offset : Math.max(offset - 1, 0)) == layout.runDirectionAt(offset);
        multiParagraph.checkOffset(offset);
        int length = multiParagraph.intrinsics.annotatedText.text.length();
        ArrayList paragraphInfos = multiParagraph.paragraphInfos;
        // An offset equal to the text length lies past every character, so it is pinned to the
        // last paragraph instead of searched for.
        ParagraphEntry entry = (ParagraphEntry) paragraphInfos.get(offset == length ? paragraphInfos.size() - 1 : Checks.paragraphIndexFor(offset, paragraphInfos));
        TextParagraph paragraph = entry.paragraph;
        int localOffset = entry.toLocalOffset(offset);
        LineLayout lineLayout = paragraph.layout;
        // Clamped to the layout box, whose width and height are the high and low halves of size:
        // with width 100, an x of 120 becomes 100. y is the bottom of the offset's line.
        float x = Ranges.coerceIn(usePrimary ? lineLayout.primaryOffsetX(localOffset, false) : lineLayout.secondaryOffsetX(localOffset, false), 0.0f, (int) (size >> 32));
        float y = Ranges.coerceIn(multiParagraph.lineBottom(line), 0.0f, (int) (size & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static String extractHostname(String url) {
        int schemeEnd = StringOps.indexOf(url, "://", 0, false, 6);
        if (schemeEnd == -1) {
            return "";
        }
        schemeEnd += 3;
        String rest = url.substring(schemeEnd);
        int length = rest.length();
        int hostEnd = 0;
        while (true) {
            if (hostEnd >= length) {
                hostEnd = -1;
                break;
            }
            char c = rest.charAt(hostEnd);
            if (c == '/' || c == '?' || c == '#') {
                break;
            }
            hostEnd++;
        }
        String host = StringOps.removePrefix(hostEnd != -1 ? rest.substring(0, hostEnd) : rest, "www.").toLowerCase(Locale.ROOT);
        host.getClass();
        return host;
    }

    public static boolean isRootPath(String url) {
        String pathFromUrl = getPathFromUrl(url);
        return pathFromUrl.length() == 0 || pathFromUrl.equals("/");
    }

    // Hit test: does a tiny square around the point overlap the shape?
    public static final boolean rectIntersectsShape(float x, float y, PathHolder shape) {
        // The probe is a 0.01 by 0.01 square centred on the point, so a point within 0.005 of the
        // shape's edge still counts as a hit.
        float left = x - 0.005f;
        float top = y - 0.005f;
        float right = x + 0.005f;
        float bottom = y + 0.005f;
        PathHolder probe = PathPool.obtain();
        // NaN coordinates only trigger a warning; the test still runs with them.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathPool.warn("Invalid rectangle, make sure no value is NaN");
        }
        RectF rect = probe.rect;
        // A pooled holder may already own a RectF, so one is created only when missing and then
        // kept on the holder.
        if (rect == null) {
            rect = new RectF();
            probe.rect = rect;
        }
        rect.set(left, top, right, bottom);
        probe.path.addRect(probe.rect, Path.Direction.CCW);
        PathHolder intersection = PathPool.obtain();
        intersection.combine(shape, probe, 1);
        // Emptiness is read before both pooled holders are released, since their paths may be
        // reused afterwards.
        boolean isEmpty = intersection.path.isEmpty();
        intersection.release();
        probe.release();
        return !isEmpty;
    }

    /**
     * Tests (dx/rx)^2 + (dy/ry)^2 <= 1 with the boundary included; radii pack rx in the high 32
     * bits and ry in the low. With radii 2 and 1, offset (1, 0.5) sums to 0.25 + 0.25 = 0.5 and is
     * inside. A zero radius gives infinite or NaN terms, and NaN compares false.
     */
    public static final boolean isPointInEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 4294967295L));
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    /**
     * Matches a URL against a regex route: unescape, substitute {{ENV.NAME}} placeholders,
     * normalise a two-branch .html alternation, pick a match mode, compile case-insensitively,
     * then test the path or the whole URL and, with tryIndexVariants, a list of alternative
     * spellings. A null or blank pattern, or one that fails to compile, returns false.
     */
    public static boolean matchesRoutePattern(String routePattern, String url, EnvProvider envProvider, boolean tryIndexVariants) {
        if (routePattern == null || StringOps.isBlank(routePattern)) {
            return false;
        }
        // Turns escaped slashes and escaped double braces back into literals, so escaped
        // placeholders are still found by the placeholder regex.
        String unescaped = StringOps.replace(StringOps.replace(StringOps.replace(routePattern, "\\/", "/", false), "\\{\\{", "{{", false), "\\}\\}", "}}", false);
        // Matches {{ENV.NAME}} with the dot plain or escaped; group 1 is the variable name, made
        // of letters, digits and underscores.
        RegexWrapper envPlaceholder = new RegexWrapper("\\{\\{ENV\\\\?\\.([A-Za-z0-9_]+)\\}\\}");
        String resolved;
        if (envProvider == null) {
            resolved = envPlaceholder.replaceAll(unescaped, new NoEnvReplacer(29));
        } else {
            // Insertion-ordered record of the substituted variables, filled by the resolver during
            // replaceAll.
            LinkedHashMap resolvedVars = new LinkedHashMap();
            resolved = envPlaceholder.replaceAll(unescaped, new EnvValueResolver(2, envProvider, resolvedVars));
            for (Map.Entry entry : (Set<Map.Entry>) resolvedVars.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (debugSink != null) {
                    url.getClass();
                    key.getClass();
                    value.getClass();
                    resolved.getClass();
                }
            }
        }
        // Recognises exactly the shape ((^A)|(^B)) spanning the whole string, capturing A and B
        // lazily.
        Pattern alternationPattern = Pattern.compile("^\\(\\(\\^(.*?)\\)\\|\\(\\^(.*?)\\)\\)$");
        Matcher matcher = alternationPattern.matcher(resolved);
        MatchWrapper alternation;
        if (!matcher.matches()) {
            alternation = null;
        } else {
            alternation = new MatchWrapper(matcher, resolved);
        }
        String normalized;
        if (alternation != null) {
            String first = (String) ((GroupValues) alternation.groupValues()).get(1);
            String second = (String) ((GroupValues) alternation.groupValues()).get(2);
            // "((^x)|(^x\.html))" gets both alternatives anchored at the end
            if (Checks.areEqual(second, first + "\\.html")) {
                normalized = StringOps.concat("((^", first, "$)|(^", second, "$))");
            } else {
                normalized = resolved;
            }
        } else {
            normalized = resolved;
        }
        // A trailing "$)" selects EXACT, and "$))" is one case of it; any other ending selects
        // AUTO.
        boolean endsWithAnchoredGroups = StringOps.endsWith(normalized, "$))", false);
        MatchMode exact = MatchMode.EXACT;
        ValuePair modeAndPattern;
        if (endsWithAnchoredGroups) {
            modeAndPattern = new ValuePair(exact, normalized);
        } else if (StringOps.endsWith(normalized, "$)", false)) {
            modeAndPattern = new ValuePair(exact, normalized);
        } else {
            modeAndPattern = new ValuePair(MatchMode.AUTO, normalized);
        }
        MatchMode matchMode = (MatchMode) modeAndPattern.first;
        String clean = (String) modeAndPattern.second;
        Pattern compiled;
        String stripped;
        try {
            // These flags make letters match regardless of case, non-ASCII letters included.
            compiled = Pattern.compile(clean, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            stripped = clean;
        } catch (Exception e) {
            if (debugSink != null) {
                Log.e("W2NRegexEngine", StringOps.start("original=", routePattern, " resolved=", resolved, " clean=").append(clean).toString(), e);
            }
            return false;
        }
        // Leading '(' and '^' are stripped only to see how the pattern is written: one starting
        // with '/' is tested on the URL's path, any other on the full URL.
        for (; StringOps.startsWith(stripped, "(", false); stripped = StringOps.removePrefix(stripped, "(")) {
        }
        for (; StringOps.startsWith(stripped, "^", false); stripped = StringOps.removePrefix(stripped, "^")) {
        }
        String path;
        if (StringOps.startsWith(stripped, "/", false)) {
            path = getPathFromUrl(url);
        } else {
            path = url;
        }
        String indexHtmlPath;
        // For a root path, "/index.html" and "/index" become candidates; trimEnd turns "/" into ""
        // first, avoiding "//index".
        if (tryIndexVariants && isRootPath(path)) {
            indexHtmlPath = StringOps.trimEnd(path, '/') + "/index.html";
        } else {
            indexHtmlPath = null;
        }
        String indexPath;
        if (tryIndexVariants && isRootPath(path)) {
            indexPath = StringOps.trimEnd(path, '/') + "/index";
        } else {
            indexPath = null;
        }
        // A path not already ending in .html also gets a .html variant, so "/about" also tries
        // "/about.html".
        String htmlPath = tryIndexVariants && !StringOps.endsWith(path, ".html", true) ? path.concat(".html") : null;
        String indexName = "index";
        String indexHtmlName = "index.html";
        boolean patternIsIndex;
        // When the pattern, stripped of wrapping parentheses, anchors and escaped dots, is just
        // index or index.html and the URL is at its root, those bare names become candidates as
        // well.
        if (tryIndexVariants) {
            String bare;
            for (bare = clean; StringOps.startsWith(bare, "(", false); bare = StringOps.removePrefix(bare, "(")) {
            }
            for (; StringOps.startsWith(bare, "^", false); bare = StringOps.removePrefix(bare, "^")) {
            }
            for (; StringOps.endsWith(bare, ")", false); bare = StringOps.removeSuffix(bare, ")")) {
            }
            for (; StringOps.endsWith(bare, "$", false); bare = StringOps.removeSuffix(bare, "$")) {
            }
            String literal = StringOps.replace(bare, "\\.", ".", false);
            patternIsIndex = (literal.equalsIgnoreCase("index.html") || literal.equalsIgnoreCase("index")) && isRootPath(getPathFromUrl(url));
        } else {
            patternIsIndex = false;
        }
        if (!patternIsIndex) {
            indexHtmlName = null;
        }
        if (!patternIsIndex) {
            indexName = null;
        }
        String relativePath;
        if (tryIndexVariants) {
            for (; StringOps.startsWith(clean, "(", false); clean = StringOps.removePrefix(clean, "(")) {
            }
            for (; StringOps.startsWith(clean, "^", false); clean = StringOps.removePrefix(clean, "^")) {
            }
            for (; StringOps.endsWith(clean, ")", false); clean = StringOps.removeSuffix(clean, ")")) {
            }
            for (; StringOps.endsWith(clean, "$", false); clean = StringOps.removeSuffix(clean, "$")) {
            }
            if (clean.length() > 0 && !StringOps.containsText(clean, "/", false)) {
                relativePath = StringOps.removePrefix(getPathFromUrl(path), "/");
            } else {
                relativePath = null;
            }
        } else {
            relativePath = null;
        }
        String relativeHtmlPath;
        if (relativePath != null) {
            String withoutHtml;
            if (!StringOps.endsWith(relativePath, ".html", true)) {
                withoutHtml = relativePath;
            } else {
                withoutHtml = null;
            }
            if (withoutHtml != null) {
                relativeHtmlPath = withoutHtml.concat(".html");
            } else {
                relativeHtmlPath = null;
            }
        } else {
            relativeHtmlPath = null;
        }
        // Nulls are dropped; candidates are tried in this order, and the first hit returns true.
        ArrayList candidates = Lists.listOfNotNull(new String[]{indexHtmlPath, indexPath, htmlPath, indexHtmlName, indexName, relativePath, relativeHtmlPath});
        // Ordinal 0 requires a full match of the path or a candidate; ordinal 1 also accepts a
        // match anywhere via find. Any other ordinal goes to Failures.noWhenBranch and returns
        // false.
        int ordinal = matchMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                Failures.noWhenBranch();
                return false;
            }
            if (!compiled.matcher(path).matches() && !compiled.matcher(path).find()) {
                if (candidates.isEmpty()) {
                    return false;
                }
                int size = candidates.size();
                for (int index = 0; index < size; index++) {
                    String candidate = (String) candidates.get(index);
                    if (compiled.matcher(candidate).matches() || compiled.matcher(candidate).find()) {
                        return true;
                    }
                }
                return false;
            }
        } else {
            if (!compiled.matcher(path).matches()) {
                if (candidates.isEmpty()) {
                    return false;
                }
                int size = candidates.size();
                for (int index = 0; index < size; index++) {
                    String candidate = (String) candidates.get(index);
                    if (compiled.matcher(candidate).matches()) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Starting from NaN, the first value is taken; after that a value replaces the current one
     * when (value > extreme) equals findMax. For [3, 7, 5], findMax true gives 7 and false gives
     * 3. An empty array, or a NaN final value, returns fallback.
     */
    public static final float selectExtremeValue(AlignmentSource source, boolean findMax, AlignmentLine[] lines, float fallback) {
        float extreme = Float.NaN;
        for (AlignmentLine line : lines) {
            float value = source.valueOf(line);
            if (Float.isNaN(extreme) || findMax == (value > extreme)) {
                extreme = value;
            }
        }
        return Float.isNaN(extreme) ? fallback : extreme;
    }

    public static String getPathFromUrl(String url) {
        int schemeEnd = StringOps.indexOf(url, "://", 0, false, 6);
        if (schemeEnd == -1) {
            return url;
        }
        int pathStart = StringOps.indexOfChar(url, '/', schemeEnd + 3, 4);
        return pathStart == -1 ? "/" : url.substring(pathStart);
    }

    /**
     * Fills one ViewStructure from a layout node's semantics in two passes. The node's own
     * properties drive autofill type, value, hints, checked state and sensitivity, while a merged
     * view over its descendants supplies enabled state and visible text. A callback for the node's
     * semantics id is registered with the tracker.
     */
    public static final void populateAutofillStructure(ViewStructure structure, LayoutNodeImpl node, AutofillId autofillId, String packageName, AutofillTracker tracker) {
        SemanticKey descriptionKey = SemanticProps.CONTENT_DESCRIPTION;
        SemanticKey defaultActionKey = SemanticActions.DEFAULT_ACTION;
        NodeConfig config = node.semanticsConfig();
        // Data counts as sensitive unless a SENSITIVE_DATA property says otherwise.
        boolean sensitiveData = true;
        DataType dataType = null;
        boolean editable = false;
        ToggleState toggleState = null;
        RichText editableText = null;
        AutofillValueHolder autofillValue = null;
        ContentTypeSpec contentType = null;
        Boolean selected = null;
        RoleSpec role = null;
        boolean password = false;
        Number maxTextLength = null;
        if (config != null) {
            PropertyMap props = config.props;
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // metadata holds one control byte per slot, eight per long, and keys and values are
            // parallel arrays indexed group*8 + slot. A metadata array of length 1 gives lastGroup
            // -1, so nothing is scanned.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // skip groups that hold no occupied slot
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // On the last group ~(group - lastGroup) is -1, so >>> 31 yields 1 and
                        // only 7 slots are read; earlier groups read all 8. A short group ends the
                        // scan below.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            // A control byte below 128 marks an occupied slot; each byte is
                            // shifted out after its slot is handled.
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                SemanticKey key = (SemanticKey) keys[index];
                                Object value = values[index];
                                if (Checks.areEqual(key, SemanticProps.DATA_TYPE)) {
                                    dataType = (DataType) value;
                                } else if (Checks.areEqual(key, SemanticProps.CONTENT_DESCRIPTION)) {
                                    // Only the first description in the list is reported.
                                    String description = (String) Lists.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (Checks.areEqual(key, SemanticProps.CONTENT_TYPE)) {
                                    contentType = (ContentTypeSpec) value;
                                } else if (Checks.areEqual(key, SemanticProps.AUTOFILL_VALUE)) {
                                    autofillValue = (AutofillValueHolder) value;
                                } else if (Checks.areEqual(key, SemanticProps.EDITABLE_TEXT)) {
                                    editableText = (RichText) value;
                                } else if (Checks.areEqual(key, SemanticProps.FOCUSED)) {
                                    structure.setFocused((Boolean) value);
                                } else if (Checks.areEqual(key, SemanticProps.MAX_TEXT_LENGTH)) {
                                    maxTextLength = (Integer) value;
                                } else if (Checks.areEqual(key, SemanticProps.PASSWORD)) {
                                    // Presence alone marks a password field; the stored value is
                                    // not read.
                                    password = true;
                                } else if (Checks.areEqual(key, SemanticProps.SENSITIVE_DATA)) {
                                    sensitiveData = (Boolean) value;
                                } else if (Checks.areEqual(key, SemanticProps.ROLE)) {
                                    role = (RoleSpec) value;
                                } else if (Checks.areEqual(key, SemanticProps.SELECTED)) {
                                    selected = (Boolean) value;
                                } else if (Checks.areEqual(key, SemanticProps.TOGGLE_STATE)) {
                                    toggleState = (ToggleState) value;
                                } else if (Checks.areEqual(key, SemanticActions.ON_CLICK)) {
                                    structure.setClickable(true);
                                } else if (Checks.areEqual(key, SemanticActions.ON_LONG_CLICK)) {
                                    structure.setLongClickable(true);
                                } else if (Checks.areEqual(key, SemanticActions.REQUEST_FOCUS)) {
                                    structure.setFocusable(true);
                                } else if (Checks.areEqual(key, SemanticActions.SET_TEXT)) {
                                    editable = true;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // A merging config absorbs its descendants' properties, so text and disabled state are
        // read from a copy that folds in every child config reachable without passing a merging
        // node. Working on the copy leaves the node's own config unchanged.
        NodeConfig mergedConfig = node.semanticsConfig();
        if (mergedConfig != null && mergedConfig.merging && !mergedConfig.clearing) {
            mergedConfig = mergedConfig.copy();
            ChildStack stack = new ChildStack(node.children().vector.size);
            stack.pushAll(node.children());
            while (stack.isNotEmpty()) {
                LayoutNodeImpl child = (LayoutNodeImpl) stack.removeAt(stack.size - 1);
                NodeConfig childConfig = child.semanticsConfig();
                // A child that merges itself is skipped together with its subtree; a clearing
                // child adds its own properties but not its children's.
                if (childConfig != null && !childConfig.merging) {
                    mergedConfig.mergeFrom(childConfig);
                    if (!childConfig.clearing) {
                        stack.pushAll(child.children());
                    }
                }
            }
        }
        List textList = null;
        if (mergedConfig != null) {
            PropertyMap props = mergedConfig.props;
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            if ((word & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                SemanticKey key = (SemanticKey) keys[index];
                                Object value = values[index];
                                if (Checks.areEqual(key, SemanticProps.DISABLED)) {
                                    structure.setEnabled(false);
                                } else if (Checks.areEqual(key, SemanticProps.TEXT)) {
                                    textList = (List) value;
                                }
                            }
                            word >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        Integer semanticsId = node.semanticsId;
        // A node without an owner gets virtual id -1 instead of its semantics id.
        if (node.owner() == null) {
            semanticsId = null;
        }
        int virtualId = semanticsId != null ? semanticsId : -1;
        structure.setAutofillId(autofillId, virtualId);
        structure.setId(virtualId, packageName, null, null);
        // 1 is the text autofill type, 2 the toggle type
        Number autofillType;
        // Priority: an explicit data type, then an editable text node, then a toggle; with none of
        // these, no autofill type is set.
        if (dataType != null) {
            autofillType = dataType.type;
        } else if (editable) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            String text = editableText.text;
            // Autofill text is capped at 5000 chars, or 4999 when the chars at 4999 and 5000 form
            // a surrogate pair.
            if (text.length() >= 5000) {
                // do not cut a surrogate pair in half
                if (Character.isHighSurrogate(text.charAt(4999)) && Character.isLowSurrogate(text.charAt(5000))) {
                    text = StringOps.take(4999, text);
                } else {
                    text = StringOps.take(5000, text);
                }
            }
            structure.setAutofillValue(AutofillValue.forText(text));
        }
        // Set after the editable text, so an explicit autofill value replaces it.
        if (autofillValue != null) {
            structure.setAutofillValue(autofillValue.value);
        }
        if (contentType != null) {
            String[] autofillHints = ContentTypeHints.hintsOf(contentType);
            if (autofillHints != null) {
                structure.setAutofillHints(autofillHints);
            }
        }
        tracker.callbacks.register(node.semanticsId, new AutofillStructureCallback(structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        // A toggle state wins; otherwise a selected node becomes checkable, checked when selected,
        // unless its role value is 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        ContentTypeSpec.COMPANION.getClass();
        String passwordHint = (String) Lists.firstOrNull(ContentTypeHints.hintsOf(ContentTypes.PASSWORD));
        String[] hints;
        // A content type counts as a password type when its hints include the first hint of
        // ContentTypes.PASSWORD.
        boolean hasPasswordHint = contentType != null && (hints = ContentTypeHints.hintsOf(contentType)) != null && Lists.contains(hints, passwordHint);
        boolean isSensitive = password || hasPasswordHint;
        // Because sensitiveData defaults to true, this is false only when SENSITIVE_DATA is
        // present and false and neither password signal is set.
        structure.setDataIsSensitive(isSensitive || sensitiveData);
        // A hidden outer coordinator is reported as INVISIBLE rather than GONE.
        structure.setVisibility(!node.nodes.outerCoordinator.isHidden() ? View.VISIBLE : View.INVISIBLE);
        // The merged TEXT lines are joined in order with '\n' and exposed as a TextView.
        if (textList != null) {
            int size = textList.size();
            String text = "";
            for (int index = 0; index < size; index++) {
                RichText line = (RichText) textList.get(index);
                text = StringOps.appendAndBuild(new StringBuilder(text), line.text, '\n');
            }
            structure.setText(text);
            structure.setClassName("android.widget.TextView");
        }
        // Class names overwrite each other: a role-based name applies only to leaf nodes and
        // replaces TextView, and editable nodes end as EditText in any case.
        if (node.children().isEmpty() && role != null) {
            String className = NodeUpdates.classNameForRole(role.value);
            if (className != null) {
                structure.setClassName(className);
            }
        }
        if (editable) {
            structure.setClassName("android.widget.EditText");
            // ViewStructure.setMaxTextLength exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && maxTextLength != null) {
                structure.setMaxTextLength(maxTextLength.intValue());
            }
            if (isSensitive) {
                StructureHints.markSensitive(structure);
            }
        }
    }

    public static TableSchema readTableSchema(String tableName, DbConnection connection) {
        connection.getClass();
        DbStatement columnsStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // No rows, as for an unknown table, give an empty column map; column positions are
            // looked up only after the first step.
            if (!columnsStatement.step()) {
                columns = NoEntries.INSTANCE;
            } else {
                int nameColumn = StatementColumns.indexOf(columnsStatement, "name");
                int typeColumn = StatementColumns.indexOf(columnsStatement, "type");
                int notNullColumn = StatementColumns.indexOf(columnsStatement, "notnull");
                int primaryKeyColumn = StatementColumns.indexOf(columnsStatement, "pk");
                int defaultValueColumn = StatementColumns.indexOf(columnsStatement, "dflt_value");
                MapBuilder columnsBuilder = new MapBuilder();
                do {
                    String name = columnsStatement.getText(nameColumn);
                    String type = columnsStatement.getText(typeColumn);
                    boolean notNull = columnsStatement.getLong(notNullColumn) != 0L;
                    int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyColumn);
                    String defaultValue = columnsStatement.isNull(defaultValueColumn) ? null : columnsStatement.getText(defaultValueColumn);
                    // Columns are keyed by name, and a NULL default stays null rather than
                    // becoming text.
                    columnsBuilder.put(name, new ColumnSchema(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (columnsStatement.step());
                columns = columnsBuilder.build();
            }
        } catch (Throwable e) {
            Basics.closeFinally(columnsStatement, e);
            throw e;
        }
        Basics.closeFinally(columnsStatement, null);
        DbStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        SchemaSet foreignKeys;
        try {
            int idColumn = StatementColumns.indexOf(foreignKeyStatement, "id");
            int seqColumn = StatementColumns.indexOf(foreignKeyStatement, "seq");
            int tableColumn = StatementColumns.indexOf(foreignKeyStatement, "table");
            int onDeleteColumn = StatementColumns.indexOf(foreignKeyStatement, "on_delete");
            int onUpdateColumn = StatementColumns.indexOf(foreignKeyStatement, "on_update");
            // readForeignKeyColumns walks the statement once to collect every column pair; reset
            // rewinds it so the rows can be stepped again.
            List keyColumns = SchemaReader.readForeignKeyColumns(foreignKeyStatement);
            foreignKeyStatement.reset();
            SchemaSet foreignKeysBuilder = new SchemaSet();
            while (foreignKeyStatement.step()) {
                // one entry per key, taken from its first row
                if (foreignKeyStatement.getLong(seqColumn) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idColumn);
                ArrayList fromColumns = new ArrayList();
                ArrayList toColumns = new ArrayList();
                ArrayList matching = new ArrayList();
                // A composite key with id 0 and rows at seq 0 and 1 yields one ForeignKeySchema
                // listing both from and to columns, in keyColumns order.
                for (Object item : keyColumns) {
                    if (((ForeignKeyColumn) item).id == id) {
                        matching.add(item);
                    }
                }
                int size = matching.size();
                for (int index = 0; index < size; index++) {
                    ForeignKeyColumn column = (ForeignKeyColumn) matching.get(index);
                    fromColumns.add(column.fromColumn);
                    toColumns.add(column.toColumn);
                }
                foreignKeysBuilder.add(new ForeignKeySchema(foreignKeyStatement.getText(tableColumn), foreignKeyStatement.getText(onDeleteColumn), foreignKeyStatement.getText(onUpdateColumn), fromColumns, toColumns));
            }
            foreignKeys = SchemaReader.freeze(foreignKeysBuilder);
        } catch (Throwable e) {
            Basics.closeFinally(foreignKeyStatement, e);
            throw e;
        }
        Basics.closeFinally(foreignKeyStatement, null);
        DbStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        SchemaSet indices;
        try {
            int nameColumn = StatementColumns.indexOf(indexStatement, "name");
            int originColumn = StatementColumns.indexOf(indexStatement, "origin");
            int uniqueColumn = StatementColumns.indexOf(indexStatement, "unique");
            if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                indices = null;
            } else {
                SchemaSet indicesBuilder = new SchemaSet();
                boolean complete = true;
                while (indexStatement.step()) {
                    // only indices created with CREATE INDEX
                    if (!"c".equals(indexStatement.getText(originColumn))) {
                        continue;
                    }
                    IndexSchema index = SchemaReader.readIndex(connection, indexStatement.getText(nameColumn), indexStatement.getLong(uniqueColumn) == 1L);
                    // A single index that cannot be read makes the whole index set null instead of
                    // partial.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    indicesBuilder.add(index);
                }
                indices = complete ? SchemaReader.freeze(indicesBuilder) : null;
            }
        } catch (Throwable e) {
            Basics.closeFinally(indexStatement, e);
            throw e;
        }
        Basics.closeFinally(indexStatement, null);
        return new TableSchema(tableName, columns, foreignKeys, indices);
    }

    /**
     * With no base: null names give null, a single name returns the mapped style itself (possibly
     * null), and several names are merged into a fresh style in array order. With a base, the
     * mapped styles are merged into base in place and base is returned. An empty names array
     * returns base unchanged, null included.
     */
    public static MergeableStyle mergeMappedValues(MergeableStyle base, String[] names, Map map) {
        if (base == null) {
            if (names == null) {
                return null;
            }
            if (names.length == 1) {
                return (MergeableStyle) map.get(names[0]);
            }
            if (names.length > 1) {
                MergeableStyle merged = new MergeableStyle();
                int length = names.length;
                for (int index = 0; index < length; index++) {
                    merged.merge((MergeableStyle) map.get(names[index]));
                }
                return merged;
            }
        } else if (names != null && names.length == 1) {
            base.merge((MergeableStyle) map.get(names[0]));
        } else if (names != null && names.length > 1) {
            for (String name : names) {
                base.merge((MergeableStyle) map.get(name));
            }
        }
        return base;
    }

    /**
     * Multiplies with saturation instead of wrapping. The leading-zero counts of a, ~a, b and ~b
     * bound the product's width: above 65 it always fits, so 3*5 gives 62+0+61+0 = 123 and returns
     * 15.
     */
    public static long multiplyClamped(long a, long b) {
        int leadingZerosA = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
        int leadingZerosAB = Long.numberOfLeadingZeros(b) + leadingZerosA;
        int totalLeadingZeros = Long.numberOfLeadingZeros(~b) + leadingZerosAB;
        if (totalLeadingZeros <= 65) {
            // saturated result carrying the sign of the true product
            long saturated = Long.MAX_VALUE + ((a ^ b) >>> 63);
            // Below 64 the product always overflows, as it does for MIN_VALUE times a negative a;
            // at 64 or 65 it is computed and checked by dividing back. Adding 1 to MAX_VALUE when
            // the signs differ wraps to MIN_VALUE.
            if ((totalLeadingZeros < 64) | (b == Long.MIN_VALUE) & (a < 0)) {
                return saturated;
            }
            long product = a * b;
            return (a == 0 || product / a == b) ? product : saturated;
        }
        return a * b;
    }

    /**
     * True exactly when compareRange returns 0 for the same arguments.
     */
    public boolean matchesBytes(byte[] bytes, int index, int limit) {
        return compareRange(bytes, index, limit) == 0;
    }

    public abstract void onError(Exception error);

    public abstract String decodeBytes(byte[] bytes, int index, int length);

    public abstract int writeBytes(String text, byte[] buffer, int index, int length);

    public abstract int compareRange(byte[] bytes, int index, int limit);
}
