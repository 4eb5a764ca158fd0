/*
 * Robolectric tests for BillingManager against a BillingClient whose static offeredProducts and
 * ownedPurchases collections the tests fill. Each test starts from a fresh, connected singleton.
 * The tests cover the premium flag reset on connect, the 10-second reconnect after a failed setup
 * or a disconnect, and acknowledging a purchase with its broadcast. They also cover the active
 * span of a plan purchase and turning product details into ProductInfos or an unavailable answer.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.calculator.app.hider.space.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceStore;

public class BillingTest extends AppTest {
    /**
     * One day is 86,400,000 milliseconds.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Builds ProductDetails with one EUR pricing phase per micros value, e.g. product("vip",
     * 2_500_000) has a single 2.50 EUR phase; the offer id is "offer-" plus the product id.
     */
    public static ProductDetails product(String id, long... priceMicros) {
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        for (long micros : priceMicros) {
            phases.add(new ProductDetails.PricingPhase(micros, "EUR"));
        }
        return new ProductDetails(id, "offer-" + id, phases);
    }

    private BillingManager manager;

    @Before
    public void connect() {
        // Clearing the static instance gives each test a new manager, so no client or state from
        // an earlier test carries over.
        BillingManager.instance = null;
        manager = BillingManager.getInstance();
        manager.connect();
        // idle runs the asynchronous setup callback so the client is ready before the test body.
        idle();
    }

    @Test
    public void connectsAndFindsNoPurchase() {
        // A stale premium flag is stored first; reconnecting with no owned purchase must clear it.
        PreferenceStore.putValue(BillingManager.premiumPrefKey, true);
        manager.billingClient.endConnection();
        // connect returns true when it starts a connection and false when the client is already
        // ready, as the last assertion shows.
        assertTrue(manager.connect());
        idle();
        assertTrue(manager.billingClient.isReady());
        assertFalse(manager.isPremium());
        assertFalse(manager.connect());
    }

    @Test
    public void failedSetupAndDisconnectRetryAfterTenSeconds() {
        // Both failure paths, a failed setup and a lost service, must lead to the same delayed
        // reconnect.
        for (Runnable failure : new Runnable[]{
                () -> manager.onBillingSetupFinished(BillingResult.newBuilder()
                        .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build()),
                () -> manager.onBillingServiceDisconnected()}) {
            BillingClient lost = manager.billingClient;
            lost.endConnection();
            failure.run();
            // At 9,999 ms the manager still holds the lost client; 1 ms more reaches 10,000 ms and
            // a new client replaces it.
            idleFor(9_999);
            assertSame(lost, manager.billingClient);
            idleFor(1);
            assertNotSame(lost, manager.billingClient);
            idle();
            // The new client finishes setup once the looper runs.
            assertTrue(manager.billingClient.isReady());
        }
    }

    @Test
    public void acknowledgedPurchaseGivesPremiumAndBroadcast() {
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(BillingManager.purchaseAction));
        ProductDetails vip = product("vip", 4_990_000);
        // Offering the product lets the purchase flow find it.
        BillingClient.offeredProducts.put("vip", vip);

        manager.launchPurchaseFlow(Robolectric.buildActivity(Activity.class).setup().get(), vip);
        idle();
        // One purchase leads to an acknowledged purchase, the premium flag set, and exactly one
        // local broadcast.
        assertTrue(BillingClient.ownedPurchases.get(0).isAcknowledged());
        assertTrue(manager.isPremium());
        assertEquals(1, received.size());
    }

    @Test
    public void purchaseIsActiveForItsPlanPlusGraceDays() {
        // The plan ids are emptied strings: every purchase of product "" counts as the 12-month plan (1 year + 14 days).
        long now = System.currentTimeMillis();
        // 370 days ago falls inside the plan-plus-grace span; 381 days ago falls beyond it.
        assertTrue(manager.isPurchaseActive(new Purchase(BillingManager.sku12Month, now - 370 * DAY)));
        assertFalse(manager.isPurchaseActive(new Purchase(BillingManager.sku12Month, now - 381 * DAY)));
        // An unrecognized product id is never active, even one day old.
        assertFalse(manager.isPurchaseActive(new Purchase("unknown", now - DAY)));
    }

    @Test
    public void productDetailsBecomeProductInfosOrUnavailable() {
        List<Object> answers = new ArrayList<>();
        ProductsCallback callback = new ProductsCallback() {
            @Override
            public void onProductsLoaded(List<ClientInfo.ProductInfo> products) {
                answers.addAll(products);
            }

            @Override
            public void onProductsUnavailable() {
                answers.add("unavailable");
            }
        };
        BillingClient client = manager.billingClient;
        // With no client, the query answers unavailable at once, without running the looper.
        manager.billingClient = null;
        manager.queryProductDetails(callback);
        assertEquals(List.of("unavailable"), answers);

        manager.billingClient = client;
        // A client exists and vip is offered, but vip is not among productIds, so the answer is
        // still unavailable.
        BillingClient.offeredProducts.put("vip", product("vip", 2_500_000));
        manager.queryProductDetails(callback);
        idle();
        assertEquals(List.of("unavailable", "unavailable"), answers);

        // Listing vip in productIds lets the query return it.
        BillingManager.productIds = List.of("vip");
        manager.queryProductDetails(callback);
        idle();
        // Index 2 is the first ProductInfo, after the two unavailable markers.
        ClientInfo.ProductInfo info = (ClientInfo.ProductInfo) answers.get(2);
        assertEquals("vip", info.productId);
        // 2_500_000 micros becomes 2.5 in currency units.
        assertEquals(2.5, info.price, 0);
        assertEquals("EUR", info.currencyCode);
    }
}
