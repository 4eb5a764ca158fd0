/*
 * Supplies a new, unconfigured TrustedBiddingData.Builder; each call returns a separate builder.
 */
package app.adservices.shim;

import android.adservices.customaudience.TrustedBiddingData;

public final class TrustedBiddingBuilders {
    public static TrustedBiddingData.Builder newBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
