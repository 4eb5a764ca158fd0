/*
 * Loads and shows one full-screen interstitial ad at a time through a process-wide singleton.
 * loadAd starts a load only when no ad is held and none is in flight. The load callback stores the
 * ad, attaches a paid-event listener and stamps lastLoadTime. showAd installs a content callback
 * that clears the ad and loads the next one when the ad is dismissed or fails to show. tryShowAd
 * shows a ready ad or else starts a load, and startAutoReload begins the periodicCheck cycle that
 * replaces stale or missing ads.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.calculator.app.hider.space.PrivacyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import app.util.ThreadUtils;

import androidx.annotation.NonNull;

public class InterstitialManager {
    public static InterstitialManager instance = null;
    public static final String TAG = StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public InterstitialAd ad;
    /**
     * True from the load request until either load callback runs; it blocks a second concurrent
     * load and makes isAdReady report false.
     */
    public boolean isLoading;
    /**
     * Zero until the first successful load; periodicCheck compares it with the current time to
     * judge the ad's age.
     */
    public long lastLoadTime = 0;
    /**
     * 7200000 ms is two hours, both the maximum age of a held ad and the delay between periodic
     * checks.
     */
    public static final long RELOAD_INTERVAL_MS = 7200000;
    // Drops a stale ad and reloads it, or loads a missing one, then reschedules itself
    public Runnable periodicCheck = new Runnable() {
        @Override
        public void run() {
            try {
                // Example: an ad loaded at time T fails the age test at T + 7200000, so it is
                // dropped and a fresh one is requested.
                if (InterstitialManager.this.ad == null || InterstitialManager.this.lastLoadTime + InterstitialManager.RELOAD_INTERVAL_MS <= System.currentTimeMillis()) {
                    // Clearing first is required because loadAd does nothing while an ad is still
                    // held.
                    InterstitialManager.this.ad = null;
                    InterstitialManager.this.loadAd(PrivacyApplication.getInstance());
                }
            } catch (Throwable e) {
                // The check is rescheduled even after an exception so the cycle does not stop.
                ThreadUtils.removeTask(InterstitialManager.this.periodicCheck);
                ThreadUtils.postTaskDelayed(InterstitialManager.this.periodicCheck, InterstitialManager.RELOAD_INTERVAL_MS);
                return;
            }
            // Removing before posting keeps at most one queued copy of this task if another was
            // already pending.
            ThreadUtils.removeTask(InterstitialManager.this.periodicCheck);
            ThreadUtils.postTaskDelayed(InterstitialManager.this.periodicCheck, InterstitialManager.RELOAD_INTERVAL_MS);
        }
    };

    public interface InterstitialListener {
        void onFailed();

        void onLoaded();
    }

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two threads
     * from each creating one.
     */
    public static InterstitialManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialManager.class) {
                if (instance == null) {
                    instance = new InterstitialManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false without showing anything when no ad is loaded; otherwise shows the ad and
     * returns true.
     */
    public final boolean showAd(final Activity activity) {
        if (this.ad == null) {
            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        this.ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                // A shown ad is not reused, so it is cleared and the next one is loaded right
                // away.
                InterstitialManager.this.ad = null;
                InterstitialManager.this.loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                Objects.toString(adError);
                InterstitialManager.this.ad = null;
                InterstitialManager.this.loadAd(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        this.ad.show(activity);
        StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public boolean isAdReady() {
        return this.ad != null && !this.isLoading;
    }

    /**
     * Synchronized so the check and set of isLoading happen together; calls made while a load is
     * running or an ad is held do nothing.
     */
    public synchronized void loadAd(final Context context) {
        if (this.ad == null && !this.isLoading) {
            this.isLoading = true;
            InterstitialAd.load(context, AdKeys.getInterstitialAdUnitId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    InterstitialManager.this.ad = interstitialAd;
                    InterstitialManager.this.ad.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            InterstitialManager.this.handlePaidEvent(adValue);
                        }
                    });
                    StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    InterstitialManager.this.isLoading = false;
                    // Stamped on success only, so a failed load does not reset the age measured by
                    // periodicCheck.
                    InterstitialManager.this.lastLoadTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    loadAdError.getMessage();
                    // Leaving ad null and isLoading false lets the next tryShowAd or periodic
                    // check retry the load.
                    InterstitialManager.this.ad = null;
                    InterstitialManager.this.isLoading = false;
                }
            });
        }
    }

    /**
     * Called from each loaded ad's paid-event listener; its body is empty.
     */
    public void handlePaidEvent(AdValue adValue) {
    }

    /**
     * Any exception from showing or loading is printed and reported as false rather than thrown.
     */
    public boolean tryShowAd(Activity activity) {
        try {
            if (getInstance().isAdReady()) {
                return getInstance().showAd(activity);
            }
            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
            getInstance().loadAd(activity);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void startAutoReload() {
        // The first check runs only after a full interval, so an immediate load covers the time
        // before it.
        ThreadUtils.postTaskDelayed(this.periodicCheck, RELOAD_INTERVAL_MS);
        loadAd(PrivacyApplication.getInstance());
    }
}
