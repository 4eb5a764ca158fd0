/*
 * Supplies a new, unconfigured CustomAudience.Builder; each call returns a separate builder.
 */
package app.adservices.shim;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceBuilders {
    public static CustomAudience.Builder newBuilder() {
        return new CustomAudience.Builder();
    }
}
