/*
 * Static access to the private "settings" preferences file, with typed reads that fall back to
 * defaults and overloaded writes.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calculator.app.hider.space.PrivacyApplication;

/**
 * The app's settings. A key that holds a value of another type reads as the default.
 */
public class PreferenceStore {

    public static SharedPreferences prefs() {
        return PrivacyApplication.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            return prefs().getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static long getLong(String key, long defaultValue) {
        try {
            return prefs().getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * The overload is chosen by the argument's static type: putValue(key, 0) with an int widens to
     * the long overload, not this boolean one.
     */
    public static void putValue(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putValue(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
