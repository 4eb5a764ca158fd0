/*
 * Supplies a new, unconfigured LeaveCustomAudienceRequest.Builder; each call returns a separate
 * builder instance.
 */
package app.adservices.shim;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveAudienceBuilders {
    public static LeaveCustomAudienceRequest.Builder newBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
