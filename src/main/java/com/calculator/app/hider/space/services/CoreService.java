/*
 * Bound service whose binder exposes a small HiderService API backed by the private "core_service"
 * preferences. The API reads the hide-all flag, replaces the stored set of system-app packages and
 * resets an app's enabled state. Because it returns the local Stub, clients in the same process
 * call these methods directly.
 */
package com.calculator.app.hider.space.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.util.HashSet;
import java.util.List;

public class CoreService extends Service {
    public static final String PREFS = "core_service";
    public static final String KEY_HIDE_ALL = "hide_all";
    public static final String KEY_SYSTEM_APPS = "system_apps";

    public final HiderService.Stub binder = new HiderService.Stub() {
        @Override
        public void ping() {
        }

        @Override
        public boolean isHideAll() {
            return prefs().getBoolean(KEY_HIDE_ALL, false);
        }

        @Override
        public void saveSystemAppStore(List<String> packages) {
            // Copying into a new set replaces any earlier set entirely and merges duplicate
            // package names.
            prefs().edit().putStringSet(KEY_SYSTEM_APPS, new HashSet<>(packages)).apply();
        }

        @Override
        public void unfreezeApp(String packageName) {
            // DEFAULT restores the manifest's own enabled state rather than forcing it on; flags
            // of 0 let the system stop the target app's process.
            getPackageManager().setApplicationEnabledSetting(packageName,
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, 0);
        }
    };

    public SharedPreferences prefs() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
