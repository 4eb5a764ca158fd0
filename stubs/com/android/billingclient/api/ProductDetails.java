/* Stand-in for Google Play Billing (not served here): an in-memory store, no network. */
package com.android.billingclient.api;

import java.util.List;

/** A subscription with one offer whose pricing phases are given as price in micros and currency. */
public class ProductDetails {
    public final String productId;
    public final List<SubscriptionOfferDetails> offers;

    /**
     * A public constructor with exactly one offer. The library builds ProductDetails from Play's
     * JSON and has no public constructor.
     */
    public ProductDetails(String productId, String offerToken, List<PricingPhase> pricingPhases) {
        this.productId = productId;
        this.offers = List.of(new SubscriptionOfferDetails(offerToken, pricingPhases));
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        public final String offerToken;
        public final PricingPhases pricingPhases;

        public SubscriptionOfferDetails(String offerToken, List<PricingPhase> pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(pricingPhases);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        public final List<PricingPhase> pricingPhaseList;

        public PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        public final long priceAmountMicros;
        public final String priceCurrencyCode;

        public PricingPhase(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
