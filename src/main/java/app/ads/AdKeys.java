/*
 * Supplies the ad unit IDs for rewarded, interstitial and app-open ads; the app-open one is passed
 * to AppOpenAd.load by AppOpenAdManager.loadAd. Each getter makes one decode call whose result is
 * discarded and returns the result of a second call.
 */
package app.ads;

import StringCodec.StringDecoder;

public class AdKeys {
    public static String getRewardedAdUnitId() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getInterstitialAdUnitId() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getAppOpenAdUnitId() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
