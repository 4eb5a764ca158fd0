/* Stand-in for Google Play Billing (not served here): an in-memory store, no network. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers from the store below: no product is offered and nothing is owned unless a test puts it there,
 * so a plain run is unpaid.
 */
public class BillingClient {
    public static final Map<String, ProductDetails> offeredProducts = new LinkedHashMap<>();
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class Builder {
        public PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public final PurchasesUpdatedListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean ready;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Always connects and reports OK. The library binds to the Play Store service, which can fail
     * and can call onBillingServiceDisconnected; this stub never calls it.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * The product type in params is ignored, and every stored purchase is returned.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>(ownedPurchases);
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (offeredProducts.containsKey(product.productId)) {
                details.add(offeredProducts.get(product.productId));
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    /**
     * Buys at once with no purchase screen and reports OK. The library instead opens Google Play's
     * purchase UI over the activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        if (!offeredProducts.containsKey(productId)) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE);
        }
        Purchase purchase = new Purchase(productId, System.currentTimeMillis());
        ownedPurchases.add(purchase);
        List<Purchase> updated = new ArrayList<>();
        updated.add(purchase);
        mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), updated));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_UNAVAILABLE;
        for (Purchase purchase : ownedPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                code = BillingResponseCode.OK;
            }
        }
        BillingResult billingResult = result(code);
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(billingResult));
    }
}
