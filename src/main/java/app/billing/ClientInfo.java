/*
 * Holds one purchasable product as a record with final fields: its id, its price as a decimal
 * amount, its currency code, and the billing library's ProductDetails that starting a purchase
 * needs.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

public class ClientInfo {

    public static class ProductInfo {
        public final String productId;
        /**
         * Price is in currency units, not micros; BillingTest shows 2_500_000 micros arriving here
         * as 2.5.
         */
        public final double price;
        public final String currencyCode;
        public final ProductDetails productDetails;

        public ProductInfo(String productId, double price, String currencyCode, ProductDetails productDetails) {
            this.productId = productId;
            this.price = price;
            this.currencyCode = currencyCode;
            this.productDetails = productDetails;
        }
    }
}
