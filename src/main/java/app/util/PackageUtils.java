/*
 * Queries the PackageManager for installed apps. Both launcher methods build the same Intent from
 * decoded action and category strings and resolve matching activities with MATCH_ALL. One then
 * searches the results for a single package name, and the other collects each result's
 * ApplicationInfo. isSystemApp instead looks up one package and tests its system flag.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class PackageUtils {

    public static boolean hasLauncherActivity(Context ctx, String pkgName) {
        boolean hasActivity = false;
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(
                new Intent(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .addCategory(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{})),
                PackageManager.MATCH_ALL
        );
        for (int i = 0, size = apps.size(); i < size; i++) {
            ResolveInfo ri = apps.get(i);
            // Stops at the first activity whose owning package matches; pkgName must be non-null,
            // or equals throws NullPointerException.
            if (pkgName.equals(ri.activityInfo.applicationInfo.packageName)) {
                hasActivity = true;
                break;
            }
        }
        return hasActivity;
    }

    public static List<ApplicationInfo> getLauncherApplications(Context ctx) {
        List<ApplicationInfo> list = new ArrayList<ApplicationInfo>();
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(
                new Intent(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .addCategory(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{})),
                PackageManager.MATCH_ALL
        );
        for (int i = 0, size = apps.size(); i < size; i++) {
            ResolveInfo ri = apps.get(i);
            // One entry is added per resolved activity, so an app with several matching activities
            // appears several times.
            list.add(ri.activityInfo.applicationInfo);
        }
        return list;
    }

    public static boolean isSystemApp(Context ctx, String packageName) {
        PackageManager packageManager = ctx.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
