/* Stand-in for Google Mobile Ads (not served here): no network; ads load and show at once. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** What the three full-screen ads share: loading, and showing (reported shown, then dismissed). */
public abstract class FullScreenAd {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public FullScreenContentCallback fullScreenContentCallback;
    public OnPaidEventListener onPaidEventListener;

    public static <AdT> void deliver(AdT ad, AdLoadCallback<AdT> callback) {
        mainHandler.post(() -> callback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    /**
     * Shown and dismissed at once; the SDK waits until the user closes it.
     */
    public void show(Activity activity, Runnable whileShown) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (whileShown != null) {
                whileShown.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
