/*
 * Shared base for the Robolectric tests. It gives typed access to the application, installs fake
 * packages through the shadow package manager, and drains or advances the paused main looper. Its
 * @After method puts static singletons, the fake billing catalogue and the signing switch back to
 * their start state.
 */
package com.calculator.app.hider.space;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialManager;
import app.ads.RewardedAdManager;
import app.billing.BillingManager;
import app.hider.service.CoreServiceConnector;
import app.hider.service.RemoteServiceManager;
import app.util.IntentSigner;

/** Runs each test on a fresh app: the singletons a test leaves are dropped before the next app starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * The cast makes a test fail at once if the running application is not a PrivacyApplication.
     */
    public static PrivacyApplication app() {
        return (PrivacyApplication) RuntimeEnvironment.getApplication();
    }

    /** Installs an app with these ApplicationInfo flags in the package manager. */
    public static ApplicationInfo install(String pkg, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = flags;
        // Registers the package so package manager queries made by the code under test can find
        // it.
        shadowOf(app().getPackageManager()).installPackage(info);
        return info.applicationInfo;
    }

    public static void idle() {
        // Runs every task that is due now without moving the clock; tasks with a delay stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Moves the clock forward and runs tasks as they fall due; for example, idleFor(499) then
        // idleFor(1) reaches a 500 ms post only on the second call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void dropSingletons() {
        BillingManager.instance = null;
        BillingManager.productIds = Arrays.asList();
        // The billing client keeps offered products and purchases in static collections, so they
        // are emptied alongside the singletons.
        BillingClient.offeredProducts.clear();
        BillingClient.ownedPurchases.clear();
        CoreServiceConnector.instance = null;
        RemoteServiceManager.instance = null;
        InterstitialManager.instance = null;
        RewardedAdManager.instance = null;
        AppOpenAdManager.instance = null;
        // Signing is off by default; tests that turn it on rely on this reset.
        IntentSigner.signingEnabled = false;
    }
}
