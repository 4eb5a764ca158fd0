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
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.Objects;

import androidx.annotation.NonNull;

public class RewardedAdManager {
    public static final long AD_EXPIRY_MS = 7200000;
    public static final String tagKey = StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static RewardedAdManager instance = null;
    public RewardedInterstitialAd rewardedAd;
    public boolean isLoading = false;
    public long loadedAtMs = 0;
    public boolean isPaused = false;
    // 定时检查：没有广告或广告加载超过 2 小时则丢弃并重新加载，每 8 分钟执行一次
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (RewardedAdManager.this.rewardedAd == null || RewardedAdManager.this.loadedAtMs + RewardedAdManager.AD_EXPIRY_MS < System.currentTimeMillis()) {
                    RewardedAdManager.this.rewardedAd = null;
                    RewardedAdManager.this.loadAd(PrivacyApplication.getInstance());
                }
            } catch (Throwable th) {
                RewardedAdManager.mainHandler.removeCallbacks(RewardedAdManager.this.refreshTask);
                RewardedAdManager.mainHandler.postDelayed(RewardedAdManager.this.refreshTask, 480000L);
                return;
            }
            RewardedAdManager.mainHandler.removeCallbacks(RewardedAdManager.this.refreshTask);
            RewardedAdManager.mainHandler.postDelayed(RewardedAdManager.this.refreshTask, 480000L);
        }
    };

    public static RewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    public void start() {
        mainHandler.postDelayed(this.refreshTask, 30000L);
        loadAd(PrivacyApplication.getInstance());
    }

    public boolean isReady() {
        return this.rewardedAd != null && !this.isLoading;
    }

    public synchronized void loadAd(Context context) {
        StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
        if (this.rewardedAd == null && !this.isLoading) {
            this.isLoading = true;
            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
            RewardedInterstitialAd.load(context, AdKeys.getRewardedAdUnitId(), new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                    RewardedAdManager.this.rewardedAd = rewardedInterstitialAd;
                    RewardedAdManager.this.rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            RewardedAdManager.this.onAdValuePaid(adValue);
                        }
                    });
                    StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    RewardedAdManager.this.isLoading = false;
                    RewardedAdManager.this.loadedAtMs = System.currentTimeMillis();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                    Objects.toString(loadAdError);
                    RewardedAdManager.this.rewardedAd = null;
                    RewardedAdManager.this.isLoading = false;
                }
            });
        }
    }

    public boolean showRewardedAd(final Activity activity) {
        if (this.rewardedAd == null) {
            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                RewardedAdManager.this.rewardedAd = null;
                RewardedAdManager.this.loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                adError.getMessage();
                RewardedAdManager.this.rewardedAd = null;
                RewardedAdManager.this.loadAd(activity);
            }
        });
        this.rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                rewardItem.getAmount();
                rewardItem.getType();
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
                rewardItem.toString();
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public void onAdValuePaid(AdValue adValue) {
    }
}
