/*
 * Supplies a new, unconfigured AdData.Builder from Android ad services.
 */
package app.adservices.shim;

import android.adservices.common.AdData;

public final class AdDataBuilders {
    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}
