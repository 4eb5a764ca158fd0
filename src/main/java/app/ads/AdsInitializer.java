package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdsInitializer {

    public static AdsInitializer instance = new AdsInitializer();

    public void initialize(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                if (!TextUtils.isEmpty(AdKeys.getInterstitialAdUnitId())) {
                    InterstitialManager.getInstance().startAutoReload();
                }
                if (!TextUtils.isEmpty(AdKeys.getRewardedAdUnitId())) {
                    RewardedAdManager.getInstance().start();
                }
                if (!TextUtils.isEmpty(AdKeys.getAppOpenAdUnitId())) {
                    AppOpenAdManager.getInstance().startAutoRefresh();
                }
            }
        });
    }
}
