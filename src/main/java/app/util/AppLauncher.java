/*
 * Opens a package's page through a view intent whose URI is a decoded prefix plus the package
 * name, and unfreezes system apps so such an intent can resolve. unfreezeSystemApps collects the
 * system packages that handle two such URIs built for this app's own package. It hands them to
 * SystemAppRegistry and the HiderService store, then unfreezes them along with knownPackages.
 * launchApp reads the registry's set to choose which handler opens the URI. launchAndClose chains
 * a launch with finishing the calling activity.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.calculator.app.hider.space.PrivacyApplication;
import com.calculator.app.hider.space.core.CmdActivity;
import com.calculator.app.hider.space.services.HiderService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import StringCodec.StringDecoder;
import registry.SystemAppRegistry;

public class AppLauncher {
    /**
     * Compared with each registry package after lowercasing it, so a match needs this value to
     * equal the lowercased name.
     */
    public static final String targetPackage = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Packages that unfreezeSystemApps unfreezes even if no URI resolved to them. The list is
     * public and mutable.
     */
    public static ArrayList<String> knownPackages = new ArrayList<String>();

    static {
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        knownPackages.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * finishWithResult runs only if launchApp returns without throwing; -1 is the value of
     * Activity.RESULT_OK.
     */
    public static void launchAndClose(String packageName, CmdActivity activity) {
        launchApp(packageName);
        activity.finishWithResult(-1);
    }

    /**
     * 恢复冻结的应用（被HiderService隐藏的app）
     */
    public static void unfreezeSystemApps(HiderService hiderService) {

        try {
            // In hide-all mode nothing is collected, stored or unfrozen, and the registry keeps
            // whatever set it held.
            if (hiderService.isHideAll()) {
                return;
            }
            HashSet<String> packageSet = new HashSet<String>();
            String[] launchIntents = new String[]{
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + PrivacyApplication.getInstance().getPackageName(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + PrivacyApplication.instance.getPackageName()
            };
            // 收集能处理这些Uri的应用
            for (int i = 0; i < launchIntents.length; i++) {
                String uri = launchIntents[i];
                Intent packIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                packIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                packIntent.setData(Uri.parse(uri));
                // MATCH_SYSTEM_ONLY keeps only activities of system apps, so user-installed
                // handlers are never collected.
                List<ResolveInfo> resolveInfos = PrivacyApplication.instance.getPackageManager().queryIntentActivities(packIntent, PackageManager.MATCH_SYSTEM_ONLY);
                if (resolveInfos != null && resolveInfos.size() > 0) {
                    for (ResolveInfo info : resolveInfos) {
                        // The set drops duplicates when both URIs resolve to the same package.
                        packageSet.add(info.activityInfo.packageName);
                    }
                }
            }
            SystemAppRegistry.setSystemApps(packageSet);

            // 保存到SystemAppStore
            try {
                // A failed save is only printed, so the unfreeze loops below still run.
                hiderService.saveSystemAppStore(new ArrayList<String>(packageSet));
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // 解冻收集到的应用和已知的应用
            for (String pkg : packageSet) {
                try {
                    // Each package has its own try, so one failing unfreeze does not stop the
                    // rest.
                    hiderService.unfreezeApp(pkg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            for (String pkg : knownPackages) {
                try {
                    hiderService.unfreezeApp(pkg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable e) {
            // Catches any other failure, such as one from the package manager, so this method
            // never throws.
            e.printStackTrace();
        }
    }

    /**
     * 用packageName构造Uri，并选择合适的应用打开
     */
    public static void launchApp(String packageName) {
        // First collects the system handlers of this package's URI, then picks a candidate from
        // the registry. A candidate that is not such a handler is started through its own launch
        // intent and the method returns. A candidate that is a handler becomes the intent's
        // package. With no candidate the intent stays unbound and the system picks a handler.
        // Example: registry {a, b}, both launchable, neither the target nor keyword matches, so
        // otherMatch ends as whichever the iterator yields last.
        Context context = PrivacyApplication.getInstance();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            HashSet<String> packageSet = new HashSet<String>();
            for (ResolveInfo info : PrivacyApplication.instance.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_SYSTEM_ONLY)) {
                packageSet.add(info.activityInfo.packageName);
            }
            Iterator<String> iterator = SystemAppRegistry.getSystemApps().iterator();

            String targetMatch = "";
            String otherMatch = "";
            String keywordMatch = "";
            while (iterator.hasNext()) {
                String pkg = iterator.next();
                // Packages without a launch intent fall into no bucket at all.
                boolean launchable = PrivacyApplication.instance.getPackageManager().getLaunchIntentForPackage(pkg) != null;

                boolean containsKeyword = pkg.toLowerCase().contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The target test comes before the keyword test, so a target package never counts
                // as a keyword match.
                boolean isTarget = pkg.toLowerCase().equals(targetPackage);

                if (launchable) {
                    if (isTarget) {
                        targetMatch = pkg;
                    } else if (containsKeyword) {
                        keywordMatch = pkg;
                    } else {
                        otherMatch = pkg;
                    }
                }
            }
            // 优先级：targetPackage、其他可启动的应用、包含关键字的应用
            if (!TextUtils.isEmpty(targetMatch)) {
                // Binding the view intent to a package that does not handle it would not resolve,
                // so its launcher activity is opened instead.
                if (!packageSet.contains(targetMatch)) {
                    Intent mIntent = PrivacyApplication.instance.getPackageManager().getLaunchIntentForPackage(targetMatch);
                    PrivacyApplication.instance.startActivity(mIntent);
                    return;
                }
                intent.setPackage(targetMatch);
            } else if (!TextUtils.isEmpty(otherMatch)) {
                if (!packageSet.contains(otherMatch)) {
                    Intent mIntent = PrivacyApplication.instance.getPackageManager().getLaunchIntentForPackage(otherMatch);
                    PrivacyApplication.instance.startActivity(mIntent);
                    return;
                }
                intent.setPackage(otherMatch);
            } else if (!TextUtils.isEmpty(keywordMatch)) {
                if (!packageSet.contains(keywordMatch)) {
                    Intent mIntent = PrivacyApplication.instance.getPackageManager().getLaunchIntentForPackage(keywordMatch);
                    PrivacyApplication.instance.startActivity(mIntent);
                    return;
                }
                intent.setPackage(keywordMatch);
            }
            // FLAG_ACTIVITY_NEW_TASK, added above, is required because context is the application,
            // not an activity.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Also reached when a launch intent above fails. The package binding is cleared and
            // the data uses a second decoded prefix, so any handler may answer. A failure here is
            // not caught and reaches the caller.
            intent.setPackage(null);
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            context.startActivity(intent);
        }
    }
}
