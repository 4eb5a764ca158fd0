/*
 * Turns on exactly one launcher alias, chosen by the 1-based code passed to setIcon, and turns off
 * the rest. It takes its context from the application singleton, so PrivacyApplication.onCreate
 * must run before any call.
 */
package app.icon;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.calculator.app.hider.space.PrivacyApplication;

/**
 * Switches the launcher icon: one of the manifest's three launcher aliases is enabled at a time.
 */
public class IconManager {
    /**
     * Array order sets the codes: index i answers to code i + 1, so reordering the array changes
     * which icon each code shows.
     */
    public static final String[] aliases = {
            "com.calculator.app.hider.space.PrivacyLauncher",     // code 1
            "com.calculator.app.hider.space.CalculatorLauncher",  // code 2
            "com.calculator.app.hider.space.BrowserLauncher"      // code 3
    };
    public static IconManager instance;

    /**
     * Creates the shared instance lazily on first use and takes the lock only while no instance
     * exists yet.
     */
    public static IconManager getInstance() {
        if (instance == null) {
            synchronized (IconManager.class) {
                if (instance == null) {
                    instance = new IconManager();
                }
            }
        }
        return instance;
    }

    public void setIcon(int code) {
        Context context = PrivacyApplication.getInstance();
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < aliases.length; i++) {
            // A code outside 1 to 3, such as 0, matches no index, so every alias ends up disabled.
            int state = i + 1 == code ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // DONT_KILL_APP keeps the running process alive while the launcher entry changes.
            packageManager.setComponentEnabledSetting(new ComponentName(context, aliases[i]), state,
                    PackageManager.DONT_KILL_APP);
        }
    }
}
