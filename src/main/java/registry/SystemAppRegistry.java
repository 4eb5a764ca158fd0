/*
 * Stores and checks the private space's password in the private "registry" preferences.
 * setSecretCode draws a fresh 16-byte random salt and saves it with a PBKDF2 hash of the password.
 * isSecretCode hashes a candidate with the saved salt and compares the result. The class also
 * keeps the set of system-app packages and a flag showing the password prompt was given.
 */
package registry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.calculator.app.hider.space.PrivacyApplication;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The password (secret code) of the private space, kept as a salted hash, and the system apps found to open app pages.
 */
public class SystemAppRegistry {

    public static SharedPreferences prefs() {
        return PrivacyApplication.getInstance().getSharedPreferences("registry", Context.MODE_PRIVATE);
    }

    /** The stored hash of the secret code, or null while no password is set. */
    public static String getSecretCode() {
        return prefs().getString("secret_code", null);
    }

    public static void setSecretCode(String secretCode) {
        byte[] salt = new byte[16];
        // A new salt on every call means that setting the same password twice stores different
        // hashes.
        new SecureRandom().nextBytes(salt);
        // Salt and hash go into one edit, so readers see the new salt and the new hash together.
        prefs().edit().putString("secret_salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                .putString("secret_code", hash(secretCode, salt)).apply();
    }

    public static boolean isSecretCode(String code) {
        String stored = getSecretCode();
        // A null stored value returns false at once; MessageDigest.isEqual checks every byte
        // instead of stopping at the first one that differs.
        return stored != null && MessageDigest.isEqual(stored.getBytes(),
                hash(code, Base64.decode(prefs().getString("secret_salt", ""), Base64.NO_WRAP)).getBytes());
    }

    public static String hash(String code, byte[] salt) {
        try {
            // 10,000 iterations with a 256-bit key give a 32-byte hash, which is 44 Base64
            // characters without line wraps.
            PBEKeySpec spec = new PBEKeySpec(code.toCharArray(), salt, 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked, so callers need no try block for missing algorithm support.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isPasswordSet() {
        // An empty stored string also counts as no password.
        return !TextUtils.isEmpty(getSecretCode());
    }

    public static void markPasswordPrompted() {
        prefs().edit().putBoolean("password_prompted", true).apply();
    }

    public static void setSystemApps(Set<String> packages) {
        // Stores a copy, so later changes to the caller's set don't reach the preferences.
        prefs().edit().putStringSet("system_apps", new HashSet<>(packages)).apply();
    }

    public static Set<String> getSystemApps() {
        // The SharedPreferences contract forbids modifying the returned set; copy it before
        // changing it.
        return prefs().getStringSet("system_apps", new HashSet<>());
    }
}
