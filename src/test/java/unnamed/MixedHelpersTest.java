/*
 * Plain JUnit tests of MixedHelpers' arithmetic, URL, route-matching and style-merging helpers.
 * Rounded division and clamped multiplication are checked against BigDecimal and BigInteger over
 * grids of edge values, negatives and long limits included. Route patterns are tried with the
 * final flag on and off; only with it on do index and ".html" variants match. {{ENV.NAME}}
 * placeholders are filled from an EnvProvider.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Map;

public class MixedHelpersTest {

    @Test
    public void divideRoundedFollowsEveryRoundingModeAndTie() {
        // ties (7/2, 5/2, -9/2 ...) included
        long[] values = {7, -7, 5, -5, 6, 9, -9, 1, 0, Long.MAX_VALUE, Long.MIN_VALUE + 1};
        // Divisors of both signs, so every sign pairing is rounded.
        long[] divisors = {2, -2, 3, 4, -4, 10};
        for (RoundingMode mode : RoundingMode.values()) {
            for (long value : values) {
                for (long divisor : divisors) {
                    // UNNECESSARY must throw ArithmeticException whenever the division is inexact,
                    // as BigDecimal does.
                    if (mode == RoundingMode.UNNECESSARY && value % divisor != 0) {
                        assertThrows(ArithmeticException.class, () -> MixedHelpers.divideRounded(value, divisor, mode));
                        continue;
                    }
                    // The expected result is the exact quotient rounded to scale 0 in the same
                    // mode. For example, 7/2 under HALF_EVEN gives 4 and -7/2 under HALF_DOWN
                    // gives -3.
                    BigDecimal exact = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 0, mode);
                    assertEquals(mode + " " + value + "/" + divisor, exact.longValueExact(), MixedHelpers.divideRounded(value, divisor, mode));
                }
            }
        }
        // A zero divisor throws whatever the mode.
        assertThrows(ArithmeticException.class, () -> MixedHelpers.divideRounded(1, 0, RoundingMode.FLOOR));
    }

    @Test
    public void gcdAtTheEdges() {
        // gcd(0,5)=5 and gcd(0,0)=0. 2^62 and 3·2^61 share 2^61. A negative argument throws
        // IllegalArgumentException.
        assertEquals(6, MixedHelpers.gcd(12, 18));
        assertEquals(5, MixedHelpers.gcd(0, 5));
        assertEquals(0, MixedHelpers.gcd(0, 0));
        assertEquals(1L << 61, MixedHelpers.gcd(1L << 62, 3L << 61));
        // Consecutive numbers share no factor, so the result is 1.
        assertEquals(1, MixedHelpers.gcd(Long.MAX_VALUE, Long.MAX_VALUE - 1));
        assertEquals(Long.MAX_VALUE, MixedHelpers.gcd(Long.MAX_VALUE, Long.MAX_VALUE));
        assertThrows(IllegalArgumentException.class, () -> MixedHelpers.gcd(-1, 2));
    }

    @Test
    public void multiplyClampedSaturatesOnlyOnOverflow() {
        // 3037000499 squared still fits in a long and 3037000500 squared does not, which tests the
        // edge of overflow from both sides.
        long[] values = {0, 1, -1, 2, -2, 3, 1L << 31, -(1L << 31), 1L << 32, -(1L << 32), 3037000499L, 3037000500L, Long.MAX_VALUE, Long.MIN_VALUE};
        BigInteger max = BigInteger.valueOf(Long.MAX_VALUE);
        BigInteger min = BigInteger.valueOf(Long.MIN_VALUE);
        for (long a : values) {
            for (long b : values) {
                BigInteger product = BigInteger.valueOf(a).multiply(BigInteger.valueOf(b));
                // The expected value clamps to Long.MAX_VALUE or Long.MIN_VALUE only when the
                // exact product leaves the range, and is the exact product otherwise.
                long expected = product.compareTo(max) > 0 ? Long.MAX_VALUE : product.compareTo(min) < 0 ? Long.MIN_VALUE : product.longValue();
                assertEquals(a + "*" + b, expected, MixedHelpers.multiplyClamped(a, b));
            }
        }
    }

    @Test
    public void urlHelpers() {
        assertEquals("example.com", MixedHelpers.extractHostname("https://www.Example.com/a?b#c"));
        assertEquals("example.com:8080", MixedHelpers.extractHostname("http://example.com:8080"));
        assertEquals("", MixedHelpers.extractHostname("example.com/a"));
        // The path keeps its query, and a bare host gives "/".
        assertEquals("/a/b?c=1", MixedHelpers.getPathFromUrl("https://x.com/a/b?c=1"));
        assertEquals("/", MixedHelpers.getPathFromUrl("https://x.com"));
        // "/" and the empty string count as root; a query makes the URL not root.
        assertTrue(MixedHelpers.isRootPath("https://x.com/"));
        assertTrue(MixedHelpers.isRootPath(""));
        assertFalse(MixedHelpers.isRootPath("https://x.com/?a=1"));
        // '.', '\\', '(' and ')' each get a backslash.
        assertEquals("a\\.b\\\\c\\(\\)", MixedHelpers.escapeRegexChars("a.b\\c()"));
    }

    @Test
    public void routePatternsInExactAndAutoMode() {
        // EXACT: whole path; "((^x)|(^x\.html))" gets both alternatives anchored
        assertTrue(MixedHelpers.matchesRoutePattern("(^/about$)", "https://x.com/about", null, true));
        assertFalse(MixedHelpers.matchesRoutePattern("(^/about$)", "https://x.com/about/team", null, true));
        assertTrue(MixedHelpers.matchesRoutePattern("((^/home)|(^/home\\.html))", "https://x.com/home.html", null, false));
        assertFalse(MixedHelpers.matchesRoutePattern("((^/home)|(^/home\\.html))", "https://x.com/home/x", null, false));
        // AUTO: a match anywhere in the whole URL
        assertTrue(MixedHelpers.matchesRoutePattern("x.com/blog", "https://x.com/blog/post", null, false));
        // blank, null and broken patterns never match
        assertFalse(MixedHelpers.matchesRoutePattern(" ", "https://x.com/", null, true));
        // An unbalanced pattern returns false rather than throwing.
        assertFalse(MixedHelpers.matchesRoutePattern("(/a", "https://x.com/a", null, true));
    }

    @Test
    public void routePatternsTryIndexVariants() {
        // With the flag on, a /index.html pattern matches the root URL and a /docs.html pattern
        // matches /docs. With the flag off, the root URL does not match.
        assertTrue(MixedHelpers.matchesRoutePattern("(^/index\\.html$)", "https://x.com/", null, true));
        assertFalse(MixedHelpers.matchesRoutePattern("(^/index\\.html$)", "https://x.com/", null, false));
        assertTrue(MixedHelpers.matchesRoutePattern("(^/docs\\.html$)", "https://x.com/docs", null, true));
        // bare "index" against a root URL, and patterns without '/' against the relative path
        assertTrue(MixedHelpers.matchesRoutePattern("(^index$)", "https://x.com/", null, true));
        // A pattern with no '/' matches the path without its leading slash, but only with the flag
        // on.
        assertTrue(MixedHelpers.matchesRoutePattern("(^about$)", "https://x.com/about", null, true));
        assertFalse(MixedHelpers.matchesRoutePattern("(^about$)", "https://x.com/about", null, false));
    }

    @Test
    public void routePatternsResolveEnvPlaceholders() {
        // The provider knows only HOST and returns null for any other name.
        EnvProvider env = name -> name.equals("HOST") ? "x.com" : null;
        assertTrue(MixedHelpers.matchesRoutePattern("^https://{{ENV.HOST}}/", "https://x.com/a", env, false));
        // An escaped placeholder is found and filled as well.
        assertTrue(MixedHelpers.matchesRoutePattern("^https://\\{\\{ENV\\.HOST\\}\\}\\/", "https://x.com/a", env, false));
        // the value is taken literally: its '.' matches only a dot
        assertFalse(MixedHelpers.matchesRoutePattern("^https://{{ENV.HOST}}/", "https://xycom/a", env, false));
        // unknown names and a missing provider leave nothing in the placeholder's place
        assertTrue(MixedHelpers.matchesRoutePattern("^https://x.com/{{ENV.NONE}}a$", "https://x.com/a", env, false));
        // With no provider the placeholder becomes empty, so only a pattern that spells the host
        // after it still matches.
        assertFalse(MixedHelpers.matchesRoutePattern("^https://{{ENV.HOST}}/", "https://x.com/a", null, false));
        assertTrue(MixedHelpers.matchesRoutePattern("^https://{{ENV.HOST}}x.com/", "https://x.com/a", null, false));
    }

    @Test
    public void mergeMappedValues() {
        MergeableStyle bold = style("weight", "bold");
        MergeableStyle red = style("color", "red");
        MergeableStyle blue = style("color", "blue");
        Map map = Map.of("bold", bold, "red", red, "blue", blue);
        // Null or empty keys give null. A single key returns that style object itself.
        assertNull(MixedHelpers.mergeMappedValues(null, null, map));
        assertNull(MixedHelpers.mergeMappedValues(null, new String[0], map));
        assertSame(bold, MixedHelpers.mergeMappedValues(null, new String[]{"bold"}, map));
        // Keys merge in order and the first value for a property wins, so "red" beats "blue"; the
        // unknown "none" is skipped.
        MergeableStyle merged = MixedHelpers.mergeMappedValues(null, new String[]{"bold", "red", "blue", "none"}, map);
        assertEquals(Map.of("weight", "bold", "color", "red"), merged.properties);
        // into a base: its own values stay
        MergeableStyle base = style("color", "green");
        // Merging into a base changes and returns the base, keeps its own color and leaves the
        // source styles untouched.
        assertSame(base, MixedHelpers.mergeMappedValues(base, new String[]{"red", "bold"}, map));
        assertEquals(Map.of("weight", "bold", "color", "green"), base.properties);
        assertEquals(Map.of("color", "red"), red.properties);
    }

    /**
     * Builds a style with one property.
     */
    private static MergeableStyle style(String name, String value) {
        MergeableStyle style = new MergeableStyle();
        style.properties.put(name, value);
        return style;
    }
}
