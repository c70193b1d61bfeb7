/*
 * Robolectric tests of the MixedHelpers parts that need Android. parseContentType keeps the full
 * value and a flat name/value parameter array; when parsing fails it returns null and logs under
 * "Failures". getResourceNameOrId gives a resource's full name, or the id as a decimal string when
 * no name is found.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.wnapp.id1787766158640.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MixedHelpersAndroidTest {

    @Test
    public void parseContentTypeReadsParameters() {
        MimeType type = MixedHelpers.parseContentType("Text/HTML; charset=utf-8;;name=\"a b\"; q='x'");
        assertEquals("Text/HTML; charset=utf-8;;name=\"a b\"; q='x'", type.value);
        // Parameters come as a flat name, value array. The empty piece between ";;" is skipped and
        // quotes around values are removed, as "a b" and 'x' show.
        assertArrayEquals(new String[]{"charset", "utf-8", "name", "a b", "q", "x"}, type.params);
        assertArrayEquals(new String[0], MixedHelpers.parseContentType("image/png").params);
        // a quoted "''" is kept: only values longer than two characters lose their single quotes
        assertArrayEquals(new String[]{"q", "''"}, MixedHelpers.parseContentType("a/b;q=''").params);
    }

    @Test
    public void parseContentTypeFailuresGiveNull() {
        // Without a '/' the result is null and the reason is logged.
        assertNull(MixedHelpers.parseContentType("texthtml"));
        assertTrue(ShadowLog.getLogsForTag("Failures").get(0).msg.contains("No subtype found for: \"texthtml\""));
        // A parameter with no '=', or one not set off by ';', also gives null.
        assertNull(MixedHelpers.parseContentType("text/html; charset"));
        assertNull(MixedHelpers.parseContentType("text/html charset=utf-8"));
    }

    @Test
    public void getResourceNameOrId() {
        ContextHolder holder = new ContextHolder();
        holder.context = RuntimeEnvironment.getApplication();
        assertEquals("com.wnapp.id1787766158640:color/splash_bg_color", MixedHelpers.getResourceNameOrId(holder, R.color.splash_bg_color));
        // An id with no resource falls back to its decimal string.
        assertEquals(String.valueOf(0x7f0fffff), MixedHelpers.getResourceNameOrId(holder, 0x7f0fffff));
        assertEquals("12", MixedHelpers.getResourceNameOrId(holder, 12));
    }
}
