/*
 * Robolectric tests of VipSettingsActivity against the in-memory billing stub. Before opening the
 * screen a test puts products into BillingClient.offeredProducts and their ids into
 * BillingManager.productIds, then reads purchases back from BillingClient.ownedPurchases. The stub
 * posts every answer to the main looper, so open calls idle on both sides of setup and then lays
 * out the price list.
 */
package com.calculator.app.hider.space.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.calculator.app.hider.space.AppTest;
import com.calculator.app.hider.space.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.billing.BillingManager;
import app.billing.BillingTest;

public class VipSettingsTest extends AppTest {

    private VipSettingsActivity open() {
        idle();
        // setup() takes the activity through create, start and resume so its binding views exist
        // before the checks.
        VipSettingsActivity activity = Robolectric.buildActivity(VipSettingsActivity.class).setup().get();
        idle();
        RecyclerView list = activity.binding.recyclerViewMoney;
        // A layout pass is needed before getChildAt can return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return activity;
    }

    @Test
    public void withoutProductsNoPricesAndNoProgress() {
        VipSettingsActivity activity = open();
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        // With nothing offered the list is empty and the progress bar is hidden, and clicking buy
        // adds no purchase.
        assertEquals(0, activity.binding.recyclerViewMoney.getAdapter().getItemCount());
        activity.binding.setupButton.performClick();
        assertTrue(BillingClient.ownedPurchases.isEmpty());
    }

    @Test
    public void offeredProductsAreListedSelectedAndBought() {
        // The ids are set before the screen opens. The stub returns only ids present in
        // offeredProducts, so both products are listed.
        BillingManager.productIds = List.of("vip_1", "vip_12");
        BillingClient.offeredProducts.put("vip_1", BillingTest.product("vip_1", 1_990_000));
        BillingClient.offeredProducts.put("vip_12", BillingTest.product("vip_12", 9_990_000, 19_990_000));
        VipSettingsActivity activity = open();
        RecyclerView list = activity.binding.recyclerViewMoney;
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        TextView price = list.getChildAt(1).findViewById(R.id.tvMoney);
        // Prices are given in micros: 9_990_000 / 1_000_000 shows as 9.99 and the second price
        // 19_990_000 as 19.99 in tvOriMoney.
        assertEquals("9.99", price.getText().toString());
        assertEquals("19.99", ((TextView) list.getChildAt(1).findViewById(R.id.tvOriMoney)).getText().toString());

        list.getChildAt(1).performClick();
        // Layout is run again with a changed height so the rows are laid out anew after the click,
        // before their colors are read.
        list.layout(0, 0, 1000, 1001);
        price = list.getChildAt(1).findViewById(R.id.tvMoney);
        // The clicked row's price takes the vip color while the other row keeps
        // colorTextSecondary.
        assertEquals(activity.getColor(R.color.vip), price.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.colorTextSecondary),
                ((TextView) list.getChildAt(0).findViewById(R.id.tvMoney)).getCurrentTextColor());

        activity.binding.setupButton.performClick();
        idle();
        // The stub's launchBillingFlow stores the purchase at once and posts onPurchasesUpdated,
        // so the first owned purchase is the selected vip_12 once idle has run.
        assertEquals("vip_12", BillingClient.ownedPurchases.get(0).getProducts().get(0));
        assertTrue(BillingManager.getInstance().isPremium());
    }
}
