/*
 * Robolectric tests for AdGate and its three ad managers. They check that AdsInitializer creates
 * no manager without ad keys, and that premium status or a recent show time under the key blocks
 * ads. They check that checkAndShow picks the interstitial, rewarded or app-open ad depending on
 * its two flags. They also check that a refresh reloads a rewarded ad and that tryShowAd with
 * nothing loaded only starts loading.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calculator.app.hider.space.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.billing.BillingManager;
import app.util.PreferenceStore;

public class AdGateTest extends AppTest {
    private static final String KEY = "ads";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void adsInitializerStartsNoManagerWithoutAdKeys() {
        idle();
        AdsInitializer.instance.initialize(app());
        idle();
        // Null static instances show that initialization created none of the managers.
        assertNull(InterstitialManager.instance);
        assertNull(RewardedAdManager.instance);
        assertNull(AppOpenAdManager.instance);
    }

    @Test
    public void premiumCooldownAndWindowBlockAds() {
        // The test starts outside the promo period, so the blocks below come from premium and the
        // cooldown alone.
        assertFalse(AdGate.isPromoPeriod());
        InterstitialManager.getInstance().loadAd(activity);
        idle();
        BillingManager.getInstance().setPremium(true);
        // The gate refuses for premium and leaves the loaded interstitial unused.
        assertFalse(AdGate.checkAndShow(activity, true, true, KEY, 1000));
        assertTrue(InterstitialManager.getInstance().isAdReady());

        BillingManager.getInstance().setPremium(false);
        // A last show 500 ms ago falls inside the 1000 ms interval passed, so the gate refuses
        // again.
        PreferenceStore.putValue(KEY, System.currentTimeMillis() - 500);
        assertFalse(AdGate.checkAndShow(activity, true, true, KEY, 1000));
        assertTrue(InterstitialManager.getInstance().isAdReady());
    }

    @Test
    public void interstitialThenRewardedThenAppOpen() {
        InterstitialManager.getInstance().loadAd(activity);
        RewardedAdManager.getInstance().loadAd(activity);
        AppOpenAdManager.getInstance().loadAd(activity);
        idle();
        assertTrue(AdGate.checkAndShow(activity, true, true, KEY, 1000));
        // A successful show records a nonzero time under the key.
        assertTrue(PreferenceStore.getLong(KEY, 0) > 0);
        // A shown ad has its full-screen callback set: one ad at a time, the others were not tried.
        assertNotNull(InterstitialManager.getInstance().ad.fullScreenContentCallback);
        assertNull(RewardedAdManager.getInstance().rewardedAd.fullScreenContentCallback);
        assertNull(AppOpenAdManager.getInstance().appOpenAd.fullScreenContentCallback);

        // Resetting the stored time to 0 clears the cooldown so the next call may show.
        PreferenceStore.putValue(KEY, 0L);
        // With the first flag false, the interstitial is skipped and the rewarded ad shows.
        assertTrue(AdGate.checkAndShow(activity, false, true, KEY, 1000));
        assertNotNull(RewardedAdManager.getInstance().rewardedAd.fullScreenContentCallback);
        assertNull(AppOpenAdManager.getInstance().appOpenAd.fullScreenContentCallback);

        PreferenceStore.putValue(KEY, 0L);
        // With both flags false, only the app-open ad is left to show.
        assertTrue(AdGate.checkAndShow(activity, false, false, KEY, 1000));
        assertNotNull(AppOpenAdManager.getInstance().appOpenAd.fullScreenContentCallback);
        idle();
        // Once the queue drains, the interstitial shown in the first call has loaded again.
        assertTrue(InterstitialManager.getInstance().isAdReady());
    }

    @Test
    public void refreshReloadsAnAdWhoseLastLoadFailed() {
        RewardedAdManager rewarded = RewardedAdManager.getInstance();
        // Setting loadedAtMs to now rules out age as the reason, so running the refresh task by
        // hand must reload because no ad is ready.
        rewarded.loadedAtMs = System.currentTimeMillis();
        rewarded.refreshTask.run();
        idle();
        assertTrue(rewarded.isReady());
    }

    @Test
    public void adNotLoadedIsAskedToLoadAndNothingShows() {
        assertFalse(AdGate.tryShowAd(activity));
        // Nothing was shown, so no time was stored and the default 0 reads back.
        assertEquals(0, PreferenceStore.getLong(KEY, 0));
        // Both managers start loading at once, before the looper runs; idle then completes the
        // loads.
        assertTrue(InterstitialManager.getInstance().isLoading);
        assertTrue(AppOpenAdManager.getInstance().isLoading);
        idle();
        assertTrue(InterstitialManager.getInstance().isAdReady());
        assertTrue(AppOpenAdManager.getInstance().isAdReady());
    }
}
