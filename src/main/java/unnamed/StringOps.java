/*
 * Static string helpers built on String, StringBuilder and regular expressions: prefix and suffix
 * checks, search, replacement, splitting, trimming and joining. None of them keeps state. Several
 * take a mask argument that changes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The string helpers. */
public class StringOps {

    /**
     * regionMatches returns false instead of throwing when the prefix is longer than the text.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // A suffix longer than the text gives a negative offset, and regionMatches then returns
        // false.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean sameText(String first, String second, boolean ignoreCase) {
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        // UNICODE_CASE makes ignoreCase fold non-ASCII letters as well.
        int flags = ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
        // quote and quoteReplacement make oldValue and newValue literal, so characters such as .
        // or $ carry no regex meaning.
        return Pattern.compile(Pattern.quote(oldValue), flags).matcher(text).replaceAll(Matcher.quoteReplacement(newValue));
    }

    /** Splits at any of the delimiters; the mask stands for the defaults (no ignoreCase, no limit). */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        ArrayList parts = new ArrayList<>();
        int start = 0;
        // Each delimiter ends a part, so neighbouring delimiters give an empty part: "a,,b" split
        // on ',' gives [a, "", b].
        for (int index = 0; index < text.length(); index++) {
            if (new String(delimiters).indexOf(text.charAt(index)) >= 0) {
                parts.add(text.subSequence(start, index).toString());
                start = index + 1;
            }
        }
        // The text after the last delimiter is always added, so empty text gives one empty part
        // and a trailing delimiter gives a trailing empty part.
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return indexOf(text, other, 0, ignoreCase, 0) >= 0;
    }

    /** The mask stands for the defaulted arguments and changes nothing. */
    public static int indexOf(String text, String other, int start, boolean ignoreCase, int mask) {
        // The loop stops at the last start where other still fits, and a negative start counts as
        // 0. An empty other matches at start whenever start is at most the text length.
        for (int index = Math.max(start, 0); index <= text.length() - other.length(); index++) {
            if (text.regionMatches(ignoreCase, index, other, 0, other.length())) {
                return index;
            }
        }
        return -1;
    }

    public static int indexOfChar(String text, char c, int start, int mask) {
        // String.indexOf treats a start past the end as not found.
        return text.indexOf(c, start);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        // '/' in "a/b/c" gives "c"; with no delimiter, missing is returned.
        return index == -1 ? missing : text.substring(index + 1);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        // With no delimiter, the whole text comes back.
        return index == -1 ? text : text.substring(0, index);
    }

    public static boolean isBlank(CharSequence text) {
        // Empty text counts as blank, because allMatch is true when there are no characters.
        return text.chars().allMatch(Character::isWhitespace);
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    public static String take(int count, String text) {
        // count may exceed the length but must not be negative.
        return text.substring(0, Math.min(count, text.length()));
    }

    public static String dropLast(int count, String text) {
        // Dropping more characters than the text has gives empty text.
        return text.substring(0, Math.max(text.length() - count, 0));
    }

    public static String trimStart(String text, char c) {
        int start = 0;
        // Only repeats of c are removed, not whitespace in general.
        while (start < text.length() && text.charAt(start) == c) {
            start++;
        }
        return text.substring(start);
    }

    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    public static String trim(String text, char c) {
        // trim("--a-b--", '-') gives "a-b"; a c inside the text stays.
        return trimEnd(trimStart(text, c), c);
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return of(a, b, c, d, e).toString();
    }

    /** The text, then the quote character: concat('"', "x: \"", v) gives x: "v". */
    public static String concat(char last, String first, String second) {
        return first + second + last;
    }

    public static String build(String a, String b, String c, String d, char last) {
        // The empty fifth part means of joins only four pieces before last is appended.
        return of(a, b, c, d, "").append(last).toString();
    }

    public static StringBuilder of(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return of(a, b, c, d, e);
    }

    public static String appendAndBuild(StringBuilder builder, String text, char last) {
        // The given builder is changed as well as read, so later use of it sees text and last.
        return builder.append(text).append(last).toString();
    }
}
