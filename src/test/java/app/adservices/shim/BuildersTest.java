/*
 * Checks that each builder helper in the shim package returns the Android framework's own builder
 * for the matching ad services type (ad data, custom audience, join and leave requests, trusted
 * bidding data). Code built through the helpers therefore gets the platform classes.
 */
package app.adservices.shim;

import static org.junit.Assert.assertTrue;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

import com.calculator.app.hider.space.AppTest;

import org.junit.Test;

public class BuildersTest extends AppTest {

    @Test
    public void buildersAreTheFrameworks() {
        assertTrue(AdDataBuilders.newBuilder() instanceof AdData.Builder);
        assertTrue(CustomAudienceBuilders.newBuilder() instanceof CustomAudience.Builder);
        assertTrue(JoinAudienceBuilders.newBuilder() instanceof JoinCustomAudienceRequest.Builder);
        assertTrue(LeaveAudienceBuilders.newBuilder() instanceof LeaveCustomAudienceRequest.Builder);
        assertTrue(TrustedBiddingBuilders.newBuilder() instanceof TrustedBiddingData.Builder);
    }
}
