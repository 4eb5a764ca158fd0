/*
 * Tests IntentSigner, which puts a key extra on outgoing intents and validates incoming ones,
 * along with its long-to-bytes and hex helpers. signingEnabled is a static switch that AppTest
 * turns off after every test, so the tests that turn it on leave nothing behind. With signing off,
 * signing adds no extras and any intent passes validation.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.calculator.app.hider.space.AppTest;
import com.calculator.app.hider.space.core.CmdActivity;

import org.junit.Test;

public class IntentSignerTest extends AppTest {

    @Test
    public void withSigningOffEveryIntentIsValid() {
        Intent intent = new Intent();
        IntentSigner.signIntent(intent);
        assertNull(intent.getExtras());
        assertTrue(IntentSigner.isSignatureValid(intent));
    }

    @Test
    public void receiverAdoptsTheFirstKeyItIsSent() throws Exception {
        // Only apps signed with this app's key may reach the receiver at all.
        PackageManager pm = app().getPackageManager();
        // Looks up the permission that guards CmdActivity in the manifest and requires its
        // protection level to be signature.
        String permission = pm.getActivityInfo(new ComponentName(app(), CmdActivity.class), 0).permission;
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(permission, 0).getProtection());

        IntentSigner.signingEnabled = true;
        // The extra names are emptied strings: the key travels under "".
        assertFalse(IntentSigner.isSignatureValid(new Intent()));
        // The first key seen is accepted and stored in ConfigStore; clearStoredKey removes it
        // again.
        assertTrue(IntentSigner.isSignatureValid(new Intent().putExtra("", "0a1b")));
        assertEquals("0a1b", ConfigStore.getInstance().getString(""));
        IntentSigner.clearStoredKey();
        assertNull(ConfigStore.getInstance().getString(""));
    }

    @Test
    public void firstSignNeedsTheKeyAlgorithm() {
        // The algorithm name is an emptied string, so no key can be made.
        IntentSigner.signingEnabled = true;
        // The failure surfaces as an unchecked exception rather than an unsigned intent being
        // returned.
        assertThrows(RuntimeException.class, () -> IntentSigner.signIntent(new Intent()));
    }

    @Test
    public void hexRoundTrip() {
        // A long always becomes 8 bytes. "0a1b" yields two bytes, 0x0a then 0x1b, and an
        // odd-length string such as "a" yields null rather than a partial array.
        assertEquals(8, IntentSigner.longToBytes(1L).length);
        assertEquals(2, IntentSigner.fromHex("0a1b").length);
        assertEquals(0x1b, IntentSigner.fromHex("0a1b")[1]);
        assertNull(IntentSigner.fromHex("a"));
    }
}
