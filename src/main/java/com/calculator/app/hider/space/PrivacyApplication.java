/*
 * Application entry point. It publishes itself as the static instance before it starts ads,
 * billing and the core service connection, because helpers such as PreferenceStore and ConfigStore
 * read getInstance() and would get null before this point.
 */
package com.calculator.app.hider.space;

import android.app.Application;

import app.ads.AdsInitializer;
import app.billing.BillingManager;
import app.hider.service.CoreServiceConnector;

public class PrivacyApplication extends Application {
    public static PrivacyApplication instance;

    public static PrivacyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AdsInitializer.instance.initialize(this);
        BillingManager.getInstance().connect();
        CoreServiceConnector.getInstance();
    }
}
