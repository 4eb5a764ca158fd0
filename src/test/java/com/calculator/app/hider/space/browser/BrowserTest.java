/*
 * Checks the browser screen the launcher opens: start-up side effects, page loading and the
 * progress bar, back handling, the password prompt and the offline search box. Each test builds
 * WebActivity through Robolectric and drives it through ShadowWebView, view clicks and dialog
 * buttons. SystemAppRegistry.setSecretCode decides whether a password exists. With no network, the
 * search box compares its trimmed text to that code and opens MainActivity on a match.
 */
package com.calculator.app.hider.space.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.calculator.app.hider.space.AppTest;
import com.calculator.app.hider.space.R;
import com.calculator.app.hider.space.core.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.billing.BillingManager;
import app.hider.service.CoreServiceConnector;
import registry.SystemAppRegistry;

public class BrowserTest extends AppTest {

    @Test
    public void launcherStartsTheAppAndOpensTheBrowser() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ActivityInfo entry = app().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo;
        // The launcher entry is an alias whose target class is WebActivity.
        assertEquals(WebActivity.class.getName(), entry.targetActivity);
        assertSame(app(), com.calculator.app.hider.space.PrivacyApplication.getInstance());
        // Running the looper lets application start-up finish, after which the billing client is
        // ready and the core service connection is bound.
        idle();
        assertTrue(BillingManager.getInstance().billingClient.isReady());
        assertTrue(shadowOf(app()).getBoundServiceConnections().contains(CoreServiceConnector.instance.connection));
    }


    @Test
    public void browserLoadsTheStartPageAndShowsProgress() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name_browser), activity.binding.layoutTitle.tvTitle.getText().toString());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        ShadowWebView web = shadowOf(activity.webView);
        // Setup loads nothing; the first load comes only after the looper advances, within 500 ms.
        assertNull(web.getLastLoadedUrl());
        idleFor(500);
        assertEquals("", web.getLastLoadedUrl());

        // The progress bar appears on page start and stays up through 99; only at 100 does it go
        // away.
        web.getWebViewClient().onPageStarted(activity.webView, "", null);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(activity.webView, 99);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void backGoesBackInTheWebViewElseAsks() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        // With history available, back steps the WebView back one page instead of leaving the
        // screen.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());

        shadowOf(activity.webView).setCanGoBack(false);
        // Without history, the title-bar back button opens a confirm dialog; pressing its negative
        // button closes it and keeps the activity running.
        activity.binding.layoutTitle.ivBack.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.yes), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void passwordGuideShowsOnlyWhileNoPasswordIsSet() {
        // With no secret code stored, start-up shows a dialog titled with the enter_password
        // string.
        Robolectric.buildActivity(WebActivity.class).setup();
        assertEquals(app().getString(R.string.enter_password), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // Clears the recorded dialogs so the null check below sees only what the second activity
        // shows.
        ShadowAlertDialog.reset();
        SystemAppRegistry.setSecretCode("2468");
        Robolectric.buildActivity(WebActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void offlineSearchBoxUnlocksWithThePassword() {
        // A null active network makes the activity show its error layout, with the search box,
        // instead of the normal one.
        shadowOf((ConnectivityManager) app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SystemAppRegistry.setSecretCode("2468");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.layoutError.getVisibility());
        assertEquals(View.GONE, activity.binding.layoutNormal.getVisibility());

        // An empty search box does nothing: no toast and no activity started.
        activity.binding.btnSearch.performClick();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A wrong code shows a toast with a custom TextView and leaves the screen open.
        activity.binding.etSearch.setText("1357");
        activity.binding.btnSearch.performClick();
        assertTrue(ShadowToast.getLatestToast().getView() instanceof TextView);
        assertFalse(activity.isFinishing());

        // " 2468 " still unlocks, so surrounding spaces are ignored; MainActivity starts in a new
        // task and this screen finishes.
        activity.binding.etSearch.setText(" 2468 ");
        activity.binding.btnSearch.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
