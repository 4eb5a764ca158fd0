package app.ads;

import android.app.Activity;

import app.billing.BillingManager;
import app.util.PreferenceStore;
import app.util.ThreadUtils;

/**
 * 广告门闩控制器
 *
 * 统一协调插页广告 / 激励广告 / 开屏广告的展示时机。
 * 持久化各调用点的最后展示时间，
 * 结合会员状态、冷却时长、固定时间窗口三道门控决定是否放行。
 */
public class AdGate {
    /** 不展示广告的时间窗口起点（毫秒） */
    private static final long SALE_START = 1707123600000L;

    /** 不展示广告的时间窗口终点（毫秒） */
    private static final long SALE_END = 1707944705000L;

    /**
     * 判断当前是否处于固定时间窗口内。
     *
     * @return true 表示处于该时间窗口内
     */
    public static boolean isPromoPeriod() {
        long now = System.currentTimeMillis();
        return now >= SALE_START && now <= SALE_END;
    }

    /**
     * 尝试展示广告。
     * 至少间隔 120 秒才允许重复尝试。
     *
     * @param activity 当前 Activity
     * @return 是否成功触发了广告展示
     */
    public static boolean tryShowAd(Activity activity) {
        return checkAndShow(
                activity,
                true,
                true,
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                120000L
        );
    }

    /**
     * 尝试展示广告（300 秒冷却）。
     * 若当前门控未放行，则 6 秒后重新检查一次。
     *
     * @param activity 当前 Activity
     */
    public static void showAdAfterDelay(Activity activity) {
        if (!checkAndShow(
                activity,
                true,
                true,
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                300000L
        )) {
            ThreadUtils.postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAndShow(
                            activity,
                            true,
                            true,
                            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            300000L
                    );
                }
            }, 6000L);
        }
    }

    /**
     * 尝试展示广告（300 秒冷却）。
     * 若当前门控未放行，则 6 秒后重新检查一次。
     *
     * @param activity 当前 Activity
     */
    public static void showAdAfterDelayDeferred(Activity activity) {
        if (!checkAndShow(
                activity,
                true,
                true,
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                300000L
        )) {
            ThreadUtils.postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAndShow(
                            activity,
                            true,
                            true,
                            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            300000L
                    );
                }
            }, 6000L);
        }
    }

    /**
     * 尝试展示广告（300 秒冷却）。
     * 若当前门控未放行，则 6 秒后重新检查一次。
     *
     * @param activity 当前 Activity
     */
    public static void showAdAfterDelayQueued(Activity activity) {
        if (!checkAndShow(
                activity,
                true,
                true,
                StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                300000L
        )) {
            ThreadUtils.postTaskDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAndShow(
                            activity,
                            true,
                            true,
                            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            300000L
                    );
                }
            }, 6000L);
        }
    }

    /**
     * 允许外部精细控制：手动指定展示哪些广告类型以及冷却时长。
     *
     * @param activity     当前 Activity
     * @param showInter    是否展示插页广告
     * @param showRewarded 是否展示激励广告
     * @param tagKey       持久化键名（标识本次展示时间戳）
     * @param cooldownMs   距上次展示的最短间隔（毫秒）
     * @return 是否成功触发了广告展示
     */
    public static boolean showIfAllowed(
            Activity activity,
            boolean showInter,
            boolean showRewarded,
            String tagKey,
            long cooldownMs
    ) {
        return checkAndShow(activity, showInter, showRewarded, tagKey, cooldownMs);
    }

    /**
     * 核心路由：依次检查会员状态 → 冷却时间 → 时间窗口，
     * 全部通过后先尝试插页广告，未展示时再尝试激励广告，二者都未展示时再尝试开屏广告，有展示就记录时间戳。
     *
     * @param activity     当前 Activity
     * @param showInter    是否尝试展示插页广告
     * @param showRewarded 是否尝试展示激励广告
     * @param tagKey       持久化键名
     * @param cooldownMs   冷却时长（毫秒）
     * @return 是否成功触发了广告展示
     */
    public static boolean checkAndShow(
            Activity activity,
            boolean showInter,
            boolean showRewarded,
            String tagKey,
            long cooldownMs
    ) {
        // 门控 1：付费用户跳过一切广告
        if (BillingManager.getInstance().isPremium()) {
            return false;
        }

        // 门控 2：检查距离上次展示的时间是否超过冷却时长
        long lastShown = PreferenceStore.getLong(tagKey, 0L);
        long now = System.currentTimeMillis();
        long elapsed = Math.abs(now - lastShown);
        if (elapsed <= cooldownMs) {
            return false;
        }

        // 门控 3：固定时间窗口内不展示任何广告
        if (isPromoPeriod()) {
            return false;
        }

        // 按顺序尝试展示广告：插页 → 激励 → 开屏
        boolean interShown = false;
        if (showInter) {
            interShown = InterstitialManager.getInstance().tryShowAd(activity);
        }

        boolean rewardShown = false;
        if (showRewarded && !interShown) {
            rewardShown = RewardedAdManager.getInstance().showRewardedAd(activity);
        }

        boolean openShown = false;
        if (!interShown && !rewardShown) {
            openShown = AppOpenAdManager.getInstance().tryShowAd(activity);
        }

        // 只有实际触发了广告展示，才更新时间戳
        if (interShown || rewardShown || openShown) {
            PreferenceStore.putValue(tagKey, System.currentTimeMillis());
            return true;
        }

        return false;
    }
}
