/*
 * Receives the result of a product query: either the product list or unavailability.
 */
package app.billing;

import java.util.List;

public interface ProductsCallback {
    void onProductsLoaded(List<ClientInfo.ProductInfo> products);

    void onProductsUnavailable();
}
