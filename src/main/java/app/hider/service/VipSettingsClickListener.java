/*
 * Turns a view click into a purchase request: each click calls purchase on the BillingListener
 * given at construction, and the clicked view itself is ignored.
 */
package app.hider.service;

import android.view.View;

import com.calculator.app.hider.space.core.VipSettingsActivity;

public final class VipSettingsClickListener implements View.OnClickListener {
    public final VipSettingsActivity.BillingListener billingListener;

    public VipSettingsClickListener(VipSettingsActivity.BillingListener billingListener) {
        this.billingListener = billingListener;
    }

    @Override
    public final void onClick(View view) {
        this.billingListener.purchase();
    }
}
