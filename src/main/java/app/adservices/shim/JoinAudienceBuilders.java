/*
 * Supplies a new, unconfigured JoinCustomAudienceRequest.Builder; each call returns a separate
 * builder instance.
 */
package app.adservices.shim;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public final class JoinAudienceBuilders {
    public static JoinCustomAudienceRequest.Builder newBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
