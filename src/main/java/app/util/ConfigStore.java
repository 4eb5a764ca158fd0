/*
 * Singleton wrapper over the private "config" SharedPreferences file for string values. Each call
 * reopens the file through the application instance. Writes use apply, so they reach disk
 * asynchronously while later reads in the process see them at once.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calculator.app.hider.space.PrivacyApplication;

public class ConfigStore {
    public static ConfigStore instance;

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    public SharedPreferences prefs() {
        return PrivacyApplication.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // An absent key returns null.
        return prefs().getString(key, null);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
