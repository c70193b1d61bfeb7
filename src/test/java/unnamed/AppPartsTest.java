/*
 * Robolectric tests of three parts reached through a started MainActivity. The first is the shared
 * CommonMethodsUtil singleton, which reads screen settings from the app's config or, while a live
 * preview is visible, from a temporary controller's config. The second is ActivityHelper's prompt
 * schedule, stored in the "onboarding_prefs" preferences. The third is NamedLock, which hands out
 * one in-memory lock per path and can create a ".lck" file beside that path. The util is a static
 * singleton, so the first test puts its visibility state back before it ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.evrodex.MainActivity;
import com.evrodex.common_method_util.CommonMethodsUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppPartsTest {
    /**
     * A fresh directory for each test keeps lock files from one test out of the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void livePreviewSwitchesWhichConfigIsRead() throws Exception {
        MainActivity activity = AppTestSupport.start();
        CommonMethodsUtil util = CommonMethodsUtil.INSTANCE;
        // Setting the temporary objects alone changes no reads: until the preview is marked
        // visible, values still come from the started app's own config.
        util.setTempMainScreenObjects(AppTestSupport.controller(activity,
                "{\"fullScreen\":true,\"pullToRefreshEnabled\":true,\"statusBarColor\":\"#000000\"}"));
        assertEquals("#1A2B3C", util.getStatusBarColor());
        assertFalse(util.getFullScreenCheck());
        assertTrue(util.getPullToRefreshEnabled());
        util.setLivePreviewOnboardingShownInSession(true);
        // Marking the preview visible clears the onboarding flag and moves reads to the temporary
        // JSON, such as its status bar color and fullScreen true. The navigation bar color
        // "#FFFFFF" is still returned although the temporary JSON has none.
        util.updateLivePreviewActivityVisibleState(true);
        assertFalse(util.getLivePreviewOnboardingShownInSession());
        assertEquals("#000000", util.getStatusBarColor());
        assertEquals("#FFFFFF", util.getNavigationBarColor());
        assertTrue(util.getFullScreenCheck());
        // With the temporary object cleared, fullScreen reads false again while the preview is
        // still marked visible.
        util.setTempMainScreenObject(null);
        assertFalse(util.getFullScreenCheck());
        // Puts the shared singleton back in its non-preview state so later tests are unaffected.
        util.setLivePreviewActivityVisibleState(false);
    }

    @Test
    public void promptScheduleFollowsVersionTimestampAndInterval() {
        MainActivity activity = AppTestSupport.start();
        ActivityHelper helper = new ActivityHelper(activity, 28);
        assertEquals(2, helper.getVersionCode());
        SharedPreferences prefs = activity.getSharedPreferences("onboarding_prefs", 0);
        // With no stored timestamp, the prompt is due.
        assertTrue(helper.shouldShowPrompt(7, null));
        // Days since the epoch: milliseconds divided by the 86400000 in a day, held as an int like
        // the stored value.
        int today = (int) (System.currentTimeMillis() / 86400000L);
        // Stored seven days ago under the current version 2, intervals 6 and 7 are due and 8 is
        // not. Interval -1 shows only when the second argument is 2.
        prefs.edit().putInt("lastShowTimeStamp", today - 7).putInt("versionCode", 2).commit();
        assertTrue(helper.shouldShowPrompt(7, null));
        assertTrue(helper.shouldShowPrompt(6, null));
        assertFalse(helper.shouldShowPrompt(8, null));
        assertFalse(helper.shouldShowPrompt(-1, null));
        assertTrue(helper.shouldShowPrompt(-1, 2));
        // An older stored version with showOnAppUpdate set makes interval -1 show.
        prefs.edit().putInt("versionCode", 1).putBoolean("showOnAppUpdate", true).commit();
        assertTrue(helper.shouldShowPrompt(-1, null));
    }

    @Test
    public void namedLocksAreSharedPerNameAndLockTheirFile() throws Exception {
        String path = new File(folder.getRoot(), "dir/db").getPath();
        NamedLock first = new NamedLock(path, true);
        // The same path shares one lock object and a different path gets another. Only the
        // constructor given true creates a fileLock.
        assertSame(first.lock, new NamedLock(path, false).lock);
        assertNotSame(first.lock, new NamedLock(path + "2", false).lock);
        assertNull(new NamedLock(path, false).fileLock);
        first.fileLock.lockFile();
        // Locking the same file twice does not throw.
        first.fileLock.lockFile();
        assertTrue(new File(path + ".lck").exists());
        // The parent "file" is a regular file, so no lock file can be made under it, and the error
        // message names the lock path.
        ActivityHelper blocked = new ActivityHelper(folder.newFile("file").getPath() + "/db");
        IllegalStateException error = assertThrows(IllegalStateException.class, blocked::lockFile);
        assertTrue(error.getMessage().contains("file/db.lck"));
    }
}
