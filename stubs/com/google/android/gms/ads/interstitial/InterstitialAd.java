/* Stand-in for Google Mobile Ads (not served here): no network; ads load and show at once. */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always loads, never fails.
        deliver(new InterstitialAd(), callback);
    }
}
