/*
 * Rejects intents whose signature fails with RESULT_CANCELED. Otherwise, if the core service is
 * already bound, it first re-enables system apps through that service, then launches the target
 * package's page and closes.
 */
package com.calculator.app.hider.space.core;

import android.app.Activity;
import android.os.Bundle;

import com.calculator.app.hider.space.services.HiderService;

import app.hider.service.CoreServiceConnector;
import app.util.AppLauncher;
import app.util.IntentSigner;

/**
 * Opens the page of the package named by the intent's data, once the intent's signature is checked.
 */
public class CmdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!IntentSigner.isSignatureValid(getIntent())) {
            finishWithResult(RESULT_CANCELED);
            // The return stops onCreate, so nothing after the failed check runs.
            return;
        }
        HiderService service = CoreServiceConnector.getInstance().getService();
        if (service != null) {
            AppLauncher.unfreezeSystemApps(service);
        }
        // A signed intent must carry data; its scheme-specific part is the package name, e.g. a
        // URI package:x.y yields x.y.
        AppLauncher.launchAndClose(getIntent().getData().getSchemeSpecificPart(), this);
    }

    public void finishWithResult(int resultCode) {
        setResult(resultCode);
        finish();
    }
}
