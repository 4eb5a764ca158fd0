package registry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calculator.app.hider.space.PrivacyApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The password (secret code) of the private space and the system apps found to open app pages.
 */
public class SystemAppRegistry {

    public static SharedPreferences prefs() {
        return PrivacyApplication.getInstance().getSharedPreferences("registry", Context.MODE_PRIVATE);
    }

    public static String getSecretCode() {
        return prefs().getString("secret_code", null);
    }

    public static void setSecretCode(String secretCode) {
        prefs().edit().putString("secret_code", secretCode).apply();
    }

    public static boolean isPasswordSet() {
        return !TextUtils.isEmpty(getSecretCode());
    }

    public static void markPasswordPrompted() {
        prefs().edit().putBoolean("password_prompted", true).apply();
    }

    public static void setSystemApps(Set<String> packages) {
        prefs().edit().putStringSet("system_apps", new HashSet<>(packages)).apply();
    }

    public static Set<String> getSystemApps() {
        return prefs().getStringSet("system_apps", new HashSet<>());
    }
}
