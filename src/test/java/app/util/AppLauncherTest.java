package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calculator.app.hider.space.AppTest;
import com.calculator.app.hider.space.core.CmdActivity;
import com.calculator.app.hider.space.services.CoreService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Set;

import registry.SystemAppRegistry;

public class AppLauncherTest extends AppTest {

    /**
     * Shadow of the app's package manager, used to register packages and intent answers.
     */
    private final ShadowPackageManager packages = shadowOf(app().getPackageManager());

    /**
     * Installs pkg and makes it answer the launcher MAIN intent with a resolvable activity.
     */
    private void installLaunchable(String pkg) {
        install(pkg, 0);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        packages.addResolveInfoForIntent(main, resolveInfo(pkg));
        packages.addActivityIfNotPresent(new ComponentName(pkg, pkg + ".Main"));
    }

    private static ResolveInfo resolveInfo(String pkg) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        info.activityInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM; // AppLauncher asks for system apps only
        return info;
    }

    /** Makes pkg one of the apps that open the page of the app named pageOf. */
    private void resolvesPageOf(String pageOf, String pkg) {
        packages.addResolveInfoForIntent(new Intent("").setData(Uri.parse(pageOf)), resolveInfo(pkg));
    }

    @Test
    public void launchAppOpensTheRegisteredAppOrItsPage() {
        // The target package and keyword are emptied strings: every launchable registered app is a keyword match.
        installLaunchable("com.store");
        // com.absent is registered but never installed, so com.store is the only one launched.
        SystemAppRegistry.setSystemApps(Set.of("com.store", "com.absent"));
        AppLauncher.launchApp("com.game");
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.store", started.getPackage());
        assertEquals(Intent.ACTION_MAIN, started.getAction());

        // Once a registered app resolves the page intent, the page opens instead of the app's
        // launcher.
        resolvesPageOf("com.game", "com.store");
        AppLauncher.launchApp("com.game");
        started = shadowOf(app()).getNextStartedActivity();
        assertEquals("", started.getAction());
        assertEquals("com.store", started.getPackage());
        assertEquals(Uri.parse("com.game"), started.getData());
    }

    @Test
    public void unfreezeRegistersSavesAndUnfreezesTheResolvingApps() throws Exception {
        CoreService service = Robolectric.setupService(CoreService.class);
        install("com.store", 0);
        // com.store answers the page intent for this app's own package.
        resolvesPageOf(app().getPackageName(), "com.store");
        PackageManager pm = app().getPackageManager();
        pm.setApplicationEnabledSetting("com.store", PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 0);

        // With hide-all on, unfreezing saves nothing and leaves the app enabled.
        service.prefs().edit().putBoolean(CoreService.KEY_HIDE_ALL, true).apply();
        AppLauncher.unfreezeSystemApps(service.binder);
        assertTrue(SystemAppRegistry.getSystemApps().isEmpty());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getApplicationEnabledSetting("com.store"));

        // With hide-all off, the resolving app is saved in both the registry and the service, and
        // reset to the default enabled state.
        service.prefs().edit().putBoolean(CoreService.KEY_HIDE_ALL, false).apply();
        AppLauncher.unfreezeSystemApps(service.binder);
        assertEquals(Set.of("com.store"), SystemAppRegistry.getSystemApps());
        assertEquals(Set.of("com.store"), service.prefs().getStringSet(CoreService.KEY_SYSTEM_APPS, null));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getApplicationEnabledSetting("com.store"));
    }

    @Test
    public void cmdActivityOpensThePageAndFinishes() {
        installLaunchable("com.store");
        SystemAppRegistry.setSystemApps(Set.of("com.store"));
        // The activity launches the registered app and finishes with RESULT_OK (-1).
        CmdActivity activity = Robolectric.buildActivity(CmdActivity.class,
                new Intent().setData(Uri.parse("package:com.game"))).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertEquals("com.store", shadowOf(app()).getNextStartedActivity().getPackage());
    }

    @Test
    public void cmdActivityRefusesAnUnsignedIntent() {
        // With signing turned on, an unsigned intent is refused: the activity cancels and nothing
        // starts.
        IntentSigner.signingEnabled = true;
        CmdActivity activity = Robolectric.buildActivity(CmdActivity.class,
                new Intent().setData(Uri.parse("package:com.game"))).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
