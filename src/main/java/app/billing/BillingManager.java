/*
 * Keeps one billing-client connection for subscriptions and mirrors whether the user holds an
 * active one into a persisted premium flag. A connection attempt from connect reports back in
 * onBillingSetupFinished, which on success calls queryPurchases; that routes the first matching
 * purchase through isPurchaseActive and setPremium. A failed setup or a dropped connection clears
 * or keeps the flag and retries after ten seconds on the main handler. Product prices flow from
 * queryProductDetails through handleProductDetails to a ProductsCallback, and launchPurchaseFlow
 * starts a purchase whose outcome arrives in onPurchasesUpdated. queryPurchases and
 * launchPurchaseFlow use billingClient, so connect must already have built it.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.calculator.app.hider.space.PrivacyApplication;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import StringCodec.StringDecoder;
import app.util.ToastUtils;
import app.util.PreferenceStore;
import app.util.UiThreadUtils;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener{
    public static final boolean debugEnabled = false;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled lazily by getInstance; callers are expected to reach the manager through that method
     * rather than the constructor.
     */
    public static BillingManager instance = null;
    public static final String premiumPrefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String purchaseAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sku1Month = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sku3Month = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sku6Month = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sku12Month = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Product ids that drive the details query and filter both returned products and owned
     * purchases. Arrays.asList gives a fixed-size list, so entries cannot be added or removed at
     * runtime.
     */
    public static List<String> productIds = Arrays.asList(new String[]{});
    public static HashMap<String ,String> skuTitles = new HashMap<>();
    public static HashMap<String, Integer> skuMonths = new HashMap<>();
    /**
     * Replaced by connect whenever the previous client is missing or not ready, so other code
     * should read this field at use time instead of caching it.
     */
    public BillingClient billingClient;
    public ConnectionHelper helper = null;
    public Context context;

    public BillingManager(){
        helper = new ConnectionHelper(this);
        // The context comes from PrivacyApplication.getInstance() when the singleton is first
        // built and is reused for the client, toasts and local broadcasts.
        context = PrivacyApplication.getInstance();
    }

    public static BillingManager getInstance(){
        // Double-checked creation: the outer test skips the lock once the instance exists, and the
        // inner test keeps two threads that both passed the outer one from each building a
        // manager.
        if(instance == null){
            synchronized (BillingManager.class){
                if(instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }
    /**
     * Posted by scheduleReconnect on the main handler. Exceptions are caught so a failed attempt
     * does not escape onto the main thread; the next retry comes only from a later setup or
     * disconnect callback.
     */
    public Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            try{
                tryConnect(BillingManager.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Returns false and does nothing when the current client is ready. Otherwise it ends the stale
     * client, ignoring any throwable, and builds a fresh one with this manager as both purchase
     * listener and state listener. It returns true once the attempt starts; the result arrives
     * later in onBillingSetupFinished.
     */
    public final boolean connect(){
        if(billingClient != null){
            if(billingClient.isReady()){
                return false;
            }
            try{
                billingClient.endConnection();
            } catch (Throwable e) {
            }
        }
        billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        billingClient.startConnection(this);
        return true;
    }

    public final void scheduleReconnect(long delayMillis) {
        // Removing first keeps at most one retry pending, so repeated failures within the delay
        // restart the countdown instead of stacking attempts.
        UiThreadUtils.mainHandler.removeCallbacks(retryRunnable);
        UiThreadUtils.mainHandler.postDelayed(retryRunnable, delayMillis);
    }

    public static void logError(String str1, String str2) {}
    public static void logEvent(String str1, String str2) {}

    /**
     * A failed acknowledgement clears premium; a successful one only logs here and leaves the flag
     * as it was.
     */
    public void onAcknowledgeResult(BillingResult acknowledgeResult) {
        if(acknowledgeResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            setPremium(false);
        }
    }

    public void onPurchaseResult(BillingResult purchaseResult) {
        if(purchaseResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            setPremium(true);
            logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + purchaseResult.getResponseCode());
        setPremium(false);
    }

    /**
     * Static forwarders let the anonymous listeners and the retry runnable reach instance methods
     * through an explicit manager argument.
     */
    public static boolean tryConnect(BillingManager billingManager){
        return billingManager.connect();
    }
    public static void updatePremium(BillingManager billingManager, boolean newState){
        billingManager.setPremium(newState);
    }
    public static boolean checkPurchaseActive(BillingManager billingManager, Purchase purchase){
        return billingManager.isPurchaseActive(purchase);
    }

    /**
     * The boolean from connect is ignored, so calling this while the client is ready has no effect
     * beyond the log.
     */
    public void reconnect() {
        logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        connect();
    }

    /**
     * Uses the first subscription offer's token. If the product has no offers, get(0) throws and
     * the catch shows a warning toast with the exception text. The result of launchBillingFlow is
     * not read; the purchase outcome reaches onPurchasesUpdated.
     */
    public void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
        try{
            List<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
            ProductDetails.SubscriptionOfferDetails offerDetails =
                    productDetails.getSubscriptionOfferDetails().get(0);
            String offerToken = offerDetails.getOfferToken();
            paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build());
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(paramsList)
                    .build();
            billingClient.launchBillingFlow(activity, billingFlowParams);
        } catch (Throwable e) {
            e.printStackTrace();
            ToastUtils.showWarning(context,StringDecoder.decode(new byte[]{}, new byte[]{})+e);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A dropped service connection leaves the premium flag untouched and retries in ten
        // seconds.
        scheduleReconnect(10000);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int responseCode  = billingResult.getResponseCode();
        logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + responseCode);
        String debugMessage = billingResult.getDebugMessage();
        // Any non-OK setup clears premium before retrying, so the app falls back to non-premium
        // while billing cannot be reached. Only the two listed codes add the extra error log;
        // every non-OK code still reaches the retry.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            setPremium(false);
            switch (responseCode) {
                case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                    logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + debugMessage);
            }
            scheduleReconnect(10000);
        } else {
            // Restores ownership from the store on each successful connection, which is what
            // re-grants or revokes premium after a restart.
            queryPurchases();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Already-owned results grant premium at once, without acknowledging or checking expiry.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            setPremium(true);
            return;
        }
        // Premium is not granted here for new purchases; it is set only when acknowledgement
        // succeeds. Other response codes leave the flag unchanged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
            }
        } else {
            billingResult.getResponseCode();
        }
    }

    public void acknowledgePurchase(final Purchase purchase) {
        final AcknowledgePurchaseResponseListener responseListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    updatePremium(BillingManager.this, true);
                }
            }
        };
        // Pending purchases and purchases that are already acknowledged send no request, so for
        // those this method never grants premium.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, responseListener);
            }
        }
    }

    public void handleProductDetails(ProductsCallback productsCallback, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + Objects.toString(productDetailsList));
        logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + billingResult.getResponseCode());
        logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + billingResult.getDebugMessage());

        // Checks run in order: a null or empty list, then a non-OK code with items, then no item
        // matching productIds. Each of the three reports onProductsUnavailable.
        if (productDetailsList != null && productDetailsList.size() > 0) {
            if(billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK){
                productsCallback.onProductsUnavailable();
                return;
            }
            List<ClientInfo.ProductInfo> productInfoArrayList = new ArrayList<>();
            for (ProductDetails productDetails : productDetailsList) {
                String productId = productDetails.getProductId();
                if (productIds.contains(productId)) {
                    // Assumes every matching product has at least one offer and one pricing phase;
                    // get(0) on an empty list throws, and nothing in this method catches it.
                    ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails().get(0);
                    ProductDetails.PricingPhase pricingPhase = subscriptionOfferDetails.getPricingPhases().getPricingPhaseList().get(0);
                    // Prices come in micros, so 4_990_000 becomes 4.99 in the currency returned by
                    // getPriceCurrencyCode.
                    double price = pricingPhase.getPriceAmountMicros() / 1_000_000.0;
                    String currencyCode = pricingPhase.getPriceCurrencyCode();
                    ClientInfo.ProductInfo productInfo = new ClientInfo.ProductInfo(productId, price, currencyCode, productDetails);
                    productInfoArrayList.add(productInfo);
                }
            }
            if(productInfoArrayList.size() <= 0){
                productsCallback.onProductsUnavailable();
            }
            else {
                productsCallback.onProductsLoaded(productInfoArrayList);
            }
        } else {
            logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            productsCallback.onProductsUnavailable();
        }
    }

    public boolean isPremium() {
        // Reads only the persisted flag, default false, so before any purchase query finishes it
        // reports the last saved state.
        return PreferenceStore.getBoolean(premiumPrefKey, false);
    }

    public final void setPremium(boolean hasPremium) {
        // A broadcast goes out on every grant, including repeated ones; revoking only writes the
        // flag and sends nothing.
        if(hasPremium){
            Intent broadcastIntent = new Intent(purchaseAction);
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
        }
        PreferenceStore.putValue(premiumPrefKey, hasPremium);
    }

    /**
     * Treats a subscription as active until purchase time plus its term plus a grace period: 14
     * days for the 12-month id, 7 days for the others. An id matching none of the four gets no
     * additions, so its expiry equals the purchase time and it counts as inactive. Any throwable
     * makes the method return true, keeping premium.
     */
    public final boolean isPurchaseActive(Purchase purchase) {
        long expireTime = 0L, currentTime = 0L;
        try {
            long purchaseTime = purchase.getPurchaseTime();
            // java.sql.Time extends java.util.Date, so Calendar.setTime accepts it here as a plain
            // timestamp.
            Time time0 = new Time(purchaseTime);
            Calendar calendar0 = Calendar.getInstance();
            calendar0.setTime(time0);
            String productId = purchase.getProducts().get(0);
            // Subscription length plus a few extra days of grace
            if (productId.equals(sku12Month)) {
                // Days are added before the term, which can change the result. A purchase on Jan
                // 25 with the 1-month id becomes Feb 1 and then Mar 1; adding the month first
                // would give Mar 4.
                calendar0.add(Calendar.DAY_OF_MONTH, 14);
                calendar0.add(Calendar.YEAR, 1);
            } else if (productId.equals(sku6Month)) {
                calendar0.add(Calendar.DAY_OF_MONTH, 7);
                calendar0.add(Calendar.MONTH, 6);
            } else if (productId.equals(sku3Month)) {
                calendar0.add(Calendar.DAY_OF_MONTH, 7);
                calendar0.add(Calendar.MONTH, 3);
            } else if (productId.equals(sku1Month)) {
                calendar0.add(Calendar.DAY_OF_MONTH, 7);
                calendar0.add(Calendar.MONTH, 1);
            }
            expireTime = calendar0.getTime().getTime();
            logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis());
            currentTime = System.currentTimeMillis();

        } catch (Throwable e) {
            e.printStackTrace();
            return true;
        }
        return currentTime < expireTime;
    }

    public void queryProductDetails(ProductsCallback productsCallback) {
        // Only a missing client is rejected here; a client that exists but is not ready still gets
        // the query.
        if(billingClient == null){
            productsCallback.onProductsUnavailable();
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

        // Each id becomes one Product entry, and all of them share the same decoded product type.
        for (String productId : productIds) {
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build();
            productList.add(product);
        }

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        handleProductDetails(productsCallback, billingResult, productDetailsList);
                    }
                }
        );
    }

    public final void queryPurchases(){
        PurchasesResponseListener responseListener = new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult,
                                                 List<Purchase> purchaseHistoryRecords) {
                logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + billingResult.getResponseCode());
                // A failed query returns without touching the flag, so a transient error does not
                // revoke premium.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                boolean hasPremium = false;
                // Only the first purchase that is PURCHASED and whose first product id is in
                // productIds decides the result. It is acknowledged if needed, and its expiry
                // check sets hasPremium before the loop breaks.
                for(Purchase p : purchaseHistoryRecords){
                    logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + Objects.toString(p));
                    List<String> products = p.getProducts();
                    String sku = products.get(0);
                    if (p.getPurchaseState() != Purchase.PurchaseState.PURCHASED ||
                            !productIds.contains(sku)) {
                        continue;
                    }
                    if (!p.isAcknowledged()) {
                        acknowledgePurchase(p);
                    }
                    logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasPremium = isPurchaseActive(p);
                    break;
                }
                logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + hasPremium);
                logEvent(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Runs for every OK response, so an empty list or one with no qualifying purchase
                // writes false.
                setPremium(hasPremium);
            }
        };
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        billingClient.queryPurchasesAsync(params, responseListener);
    }

    static {
        skuTitles.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        skuTitles.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        skuTitles.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        skuTitles.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        skuMonths.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        skuMonths.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        skuMonths.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
        skuMonths.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 12);
    }
}
