/*
 * Covers the static helpers in PackageUtils, DeviceChecks, UiThreadUtils and ThreadUtils. It runs
 * them against Robolectric's shadow package manager, Build fields and paused main looper. Packages
 * come from AppTest.install, and delayed tasks are checked by advancing the looper clock in two
 * 150 ms steps.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.calculator.app.hider.space.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

public class UtilsTest extends AppTest {

    @Test
    public void packageQueries() {
        // The launcher action and category are emptied strings: launcher apps are those resolving Intent("") with category "".
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        // com.notes is installed and also registered as a result of the launcher query, so it
        // counts as a launcher app; com.system only carries the system flag.
        launcher.activityInfo.applicationInfo = install("com.notes", 0);
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent("").addCategory(""), launcher);
        install("com.system", ApplicationInfo.FLAG_SYSTEM);

        assertEquals("com.notes", PackageUtils.getLauncherApplications(app()).get(0).packageName);
        assertTrue(PackageUtils.hasLauncherActivity(app(), "com.notes"));
        assertFalse(PackageUtils.hasLauncherActivity(app(), "com.system"));
        assertTrue(PackageUtils.isSystemApp(app(), "com.system"));
        assertFalse(PackageUtils.isSystemApp(app(), "com.notes"));
        // A package that was never installed reports false rather than failing.
        assertFalse(PackageUtils.isSystemApp(app(), "com.absent"));
    }

    @Test
    public void manufacturerChecks() {
        // The manufacturer names are emptied strings: only an empty manufacturer matches them.
        ShadowBuild.setManufacturer("Acme");
        // A non-empty manufacturer such as "Acme" matches none of these checks.
        assertFalse(DeviceChecks.isVendorOne() || DeviceChecks.isVendorFour() || DeviceChecks.isVendorEight());
        ShadowBuild.setManufacturer("");
        assertEquals("", Build.MANUFACTURER);
        assertTrue(DeviceChecks.isVendorTwo());
    }

    @Test
    public void uiThreadHelpersRunNowLaterOrNotAtAll() {
        List<String> ran = new ArrayList<>();
        UiThreadUtils.runOnUiThread(() -> ran.add("now"));
        Runnable later = () -> ran.add("later");
        UiThreadUtils.runOnUiThreadDelayed(later, 100);
        // Posting the same Runnable again at 200 ms replaces the 100 ms post: nothing but "now"
        // has run at 150 ms, and "later" appears only once by 300 ms.
        UiThreadUtils.runOnUiThreadDelayed(later, 200);
        Runnable removed = () -> ran.add("removed");
        ThreadUtils.postTaskDelayed(removed, 50);
        ThreadUtils.postTaskDelayed(() -> ran.add("posted"), 300);
        // Removed before its 50 ms delay ends, so "removed" never runs.
        ThreadUtils.removeTask(removed);
        idleFor(150);
        assertEquals(List.of("now"), ran);
        idleFor(150);
        // By 300 ms "later" has run at 200 and "posted" at 300; postTaskDelayed's task also runs
        // by advancing the main looper.
        assertEquals(List.of("now", "later", "posted"), ran);
    }
}
