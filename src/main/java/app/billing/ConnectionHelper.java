/*
 * Keeps a fixed reference to the BillingManager given at construction.
 */
package app.billing;

public class ConnectionHelper {
    public final BillingManager billingManager;

    public ConnectionHelper(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
}
