/*
 * Keeps a single app-open ad in a lazily created singleton, loads it through the Google Mobile Ads
 * SDK, and shows it on request. The fields appOpenAd, isLoading and loadTime are shared by the
 * load callbacks, the show path and refreshRunnable. refreshRunnable runs on the main-thread
 * handler and reloads the ad once it is missing or older than adExpiryMillis. startAutoRefresh is
 * what first posts that runnable. After an ad is dismissed or fails to show, it is cleared and a
 * new one is requested.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calculator.app.hider.space.PrivacyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.Objects;

import androidx.annotation.NonNull;
import StringCodec.StringDecoder;

public class AppOpenAdManager {

    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public boolean isLoading;
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public AppOpenAd appOpenAd;
    public interface AppOpenAdCallback {
        void onAdLoaded();
        void onAdFailed();
    }
    /**
     * Only refreshRunnable checks this limit; isAdAvailable allows 4 * ONE_HOUR_MS, so an ad aged
     * three hours is replaced by the refresh even though showAd would still accept it.
     */
    public static final long adExpiryMillis = 2 * TimeConstants.ONE_HOUR_MS;
    /**
     * Stays 0 until the first successful load, so isLoadedWithinHours returns false before then
     * because the current time minus 0 exceeds any small limit.
     */
    public long loadTime = 0;

    // Reloads a missing or expired ad and reschedules itself every 8 minutes
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The ad is nulled first; otherwise loadAd could still see it as available under
                // the longer 4-hour rule and skip the reload.
                if (appOpenAd == null || loadTime + adExpiryMillis < System.currentTimeMillis()) {
                    appOpenAd = null;
                    loadAd(PrivacyApplication.getInstance());
                }
            } catch (Throwable th) {
                // The runnable is rescheduled even after a failure, so a single exception does not
                // stop the refresh cycle.
                getHandler().removeCallbacks(refreshRunnable);
                mainHandler.postDelayed(refreshRunnable, 8 * TimeConstants.ONE_MINUTE_MS);
                return;
            }
            // removeCallbacks drops every pending post of this runnable, so repeated
            // startAutoRefresh calls collapse into one 8-minute cycle after the first run.
            mainHandler.removeCallbacks(refreshRunnable);
            mainHandler.postDelayed(refreshRunnable, 8 * TimeConstants.ONE_MINUTE_MS);
        }
    };

    public static AppOpenAdManager instance = null;

    /**
     * The instance is created on first call, and the second null check inside the lock stops two
     * threads from each creating one.
     */
    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public void startAutoRefresh() {
        // The ad loads now, and the first refresh check runs 30 seconds later.
        mainHandler.postDelayed(refreshRunnable, 30 * TimeConstants.ONE_SECOND_MS);
        loadAd(PrivacyApplication.getInstance());
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithinHours(4);
    }

    public final void showAd(final Activity activity) {
        // With no ad at all this returns without loading, unlike a stale ad below, which starts a
        // new load.
        if (appOpenAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (!isAdAvailable()) {
            loadAd(activity);
            return;
        }
        // The callback is set before show() so that dismissal or show failure can clear the used
        // ad and request the next one.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                appOpenAd = null;
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Objects.toString(adError);
                appOpenAd = null;
                loadAd(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        appOpenAd.show(activity);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Works on the singleton rather than this object. It returns true only when show was
     * attempted, and returns false on a load request or a caught exception.
     */
    public boolean tryShowAd(Activity activity) {
        try {
            if (getInstance().isAdReady()) {
                getInstance().showAd(activity);
                return true;
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                getInstance().loadAd(activity);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * isLoading is reset only in the load callbacks, so calls made while a request is in flight
     * return here without starting a second one.
     */
    public synchronized void loadAd(Context context) {
        if (isAdAvailable() || isLoading) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(context, AdKeys.getAppOpenAdUnitId(), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                onAdPaid(adValue);
                            }
                        });
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        isLoading = false;
                        // This timestamp drives both the 4-hour availability window and the
                        // refresh expiry.
                        loadTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        loadAdError.getMessage();
                        // No retry is made here; if refreshRunnable is running, the null ad makes
                        // it reload on its next tick.
                        appOpenAd = null;
                        isLoading = false;
                    }
                });
    }

    /**
     * For example, hours = 4 gives a limit of 4 * ONE_HOUR_MS. The ad passes only if now minus
     * loadTime is strictly less than that limit.
     */
    public final boolean isLoadedWithinHours(long hours) {
        long maxTimeMillis = hours * TimeConstants.ONE_HOUR_MS;
        long currentTimeMillis = new Date().getTime();
        return (currentTimeMillis - loadTime) < maxTimeMillis;
    }

    public void onAdPaid(AdValue value) {

    }


    /**
     * Also rejects the ad while a load is marked as in flight.
     */
    public boolean isAdReady() {
        return !isLoading && isAdAvailable();
    }
}
