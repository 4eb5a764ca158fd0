/*
 * Signs intents with a shared secret kept in ConfigStore and checks them on receipt. The first
 * signIntent with no stored key creates a key, saves it and sends it in the intent unsigned; a
 * receiver with no key adopts it. After that, each signed intent carries its send time and a Mac
 * over that time. isSignatureValid accepts such an intent only within 30 seconds and with a
 * matching Mac. With signingEnabled false, nothing is signed and every check passes.
 */
package app.util;

import android.content.Intent;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import StringCodec.StringDecoder;

public class IntentSigner {
    // Whether intents are signed and checked at all.
    public static boolean signingEnabled;

    /**
     * Check if the signature on the intent is valid.
     */
    public static boolean isSignatureValid(Intent intent) {
        if (!signingEnabled) {
            return true;
        }
        // Once a key is stored, every later intent is judged by its timestamp and Mac alone.
        String secretKey = ConfigStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (secretKey == null) {
            // No key stored yet: take over the key carried by the intent.
            if (intent.hasExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConfigStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return true;
            } else {
                return false;
            }
        }
        long timestamp = new Date().getTime();
        // A missing time extra reads as 0, so the elapsed time is huge and the check fails. For
        // example, a message sent at 1,000,000 ms passes when checked at 1,025,000 and fails at
        // 1,031,000.
        long sentTimestamp = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Ensure the signature was signed within the last 30 seconds.
        boolean validTimestamp = (timestamp - sentTimestamp) < 30 * 1000L;
        // A missing signature extra makes equals compare against null and return false.
        return validTimestamp && computeSignature(secretKey, sentTimestamp)
                .equals(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Sign the intent with the stored shared key, or create, store and attach a new key if none is stored.
     */
    public static void signIntent(Intent intent) {
        if (!signingEnabled) {
            return;
        }
        String sharedKey = ConfigStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This branch attaches only the new key, with no time or signature, so the receiver must
        // accept it through its own no-key path.
        if (sharedKey == null) {
            // Generate a new 256-bit shared key.
            try {
                KeyGenerator generator = KeyGenerator.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
                generator.init(256);
                sharedKey = toHex(generator.generateKey().getEncoded());
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ConfigStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), sharedKey);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sharedKey);
        } else {
            // The receiver recomputes the Mac from this exact time, so both extras must travel
            // together.
            long timestamp = new Date().getTime();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            String signatureKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String signature = computeSignature(sharedKey, timestamp);
            intent.putExtra(signatureKey, signature);
        }
    }

    /**
     * Compute the signature of the given data.
     */
    public static String computeSignature(String secret, long data) {
        try {
            // A key made by signIntent is 64 hex chars, which decode to 32 bytes.
            SecretKeySpec key = new SecretKeySpec(fromHex(secret), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Mac mac = Mac.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mac.init(key);
            byte[] bytes = mac.doFinal(longToBytes(data));
            return toHex(bytes);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static byte[] longToBytes(long x) {
        // ByteBuffer writes big-endian by default, so the value 1 becomes seven zero bytes
        // followed by 0x01.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(x);
        return buffer.array();
    }

    /**
     * Removes the stored shared key.
     */
    public static void clearStoredKey() {
        // After this, the next signIntent starts a fresh handshake by generating and sending a new
        // key.
        ConfigStore.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff maps a negative byte into 0..255. For example, 0xA5 gives 165,
            // which selects hexChars entries 10 and 5.
            int b = bytes[i] & 0xff;
            chars[i * 2] = hexChars[b >>> 4];
            chars[i * 2 + 1] = hexChars[b & 0xf];
        }
        return new String(chars);
    }

    public final static char[] hexChars = StringDecoder.decode(new byte[]{}, new byte[]{}).toCharArray();

    public static byte[] fromHex(String hex) {
        try {
            int l = hex.length();
            // A string shorter than two chars gives null. An odd length makes charAt(j + 1) throw,
            // and that exception is rethrown as a RuntimeException.
            if (l > 1) {
                byte[] bytes = new byte[l / 2];
                for (int j = 0; j < l; j += 2) {
                    // Each pair of chars forms one byte, high digit first: "a5" gives (10 << 4) +
                    // 5 = 165, stored as -91.
                    bytes[j / 2] = (byte) ((Character.digit(hex.charAt(j), 16) << 4) + Character.digit(hex.charAt(j + 1), 16));
                }
                return bytes;
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
