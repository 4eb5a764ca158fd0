/*
 * Lists subscription offers and buys the selected one. onCreate sets up an empty adapter and asks
 * BillingManager for product details, with this activity as the callback. onProductsLoaded keeps
 * the products and adds one row per product in the same order, so an adapter position indexes both
 * lists. purchase uses the selected position to pick the ProductDetails. Either callback hides the
 * progress bar.
 */
package com.calculator.app.hider.space.core;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;
import app.billing.ClientInfo;
import app.billing.ProductsCallback;
import app.hider.service.AppEntry;
import app.hider.service.VipSettingsClickListener;
import app.ui.binding.VipSettingsBinding;

public class VipSettingsActivity extends AppCompatActivity implements ProductsCallback {

    public interface BillingListener {
        /**
         * Single-method hook for starting a purchase.
         */
        void purchase();
    }

    public VipSettingsBinding binding;
    public VipMoneyAdapter moneyAdapter;
    public List<ClientInfo.ProductInfo> products = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VipSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        moneyAdapter = new VipMoneyAdapter(new ArrayList<>());
        // The click listener only redraws the list so the selection shows; purchase later reads
        // selectedPosition.
        moneyAdapter.setListener(position -> moneyAdapter.notifyDataSetChanged());
        binding.recyclerViewMoney.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewMoney.setAdapter(moneyAdapter);
        binding.setupButton.setOnClickListener(new VipSettingsClickListener(this::purchase));
        BillingManager.getInstance().queryProductDetails(this);
    }

    @Override
    public void onProductsLoaded(List<ClientInfo.ProductInfo> productInfos) {
        products = productInfos;
        for (ClientInfo.ProductInfo info : productInfos) {
            // Reads the pricing phases of the first subscription offer, so each product needs at
            // least one offer.
            List<ProductDetails.PricingPhase> phases = info.productDetails.getSubscriptionOfferDetails().get(0)
                    .getPricingPhases().getPricingPhaseList();
            AppEntry entry = new AppEntry();
            entry.title = BillingManager.skuTitles.get(info.productId);
            // The price is the ProductInfo's decimal amount as text, e.g. 2.5 becomes "2.5".
            entry.price = String.valueOf(info.price);
            entry.currencyCode = info.currencyCode;
            // The last pricing phase is the recurring price, shown struck through
            entry.originalPrice = String.valueOf(phases.get(phases.size() - 1).getPriceAmountMicros() / 1_000_000.0);
            moneyAdapter.items.add(entry);
        }
        moneyAdapter.notifyDataSetChanged();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onProductsUnavailable() {
        binding.progressBar.setVisibility(View.GONE);
    }

    public void purchase() {
        // With no products loaded, the list is empty and any position fails this check, so nothing
        // is bought.
        if (moneyAdapter.selectedPosition < products.size()) {
            BillingManager.getInstance().launchPurchaseFlow(this,
                    products.get(moneyAdapter.selectedPosition).productDetails);
        }
    }
}
