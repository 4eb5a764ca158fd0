/*
 * Runs an in-app web browser screen that also opens MainActivity when it recognises a code stored
 * by SystemAppRegistry. onCreate inflates the binding and chooses between the normal layout and an
 * offline error layout with a search box. It then calls setupWebView, which fills the webView and
 * progressBar fields that every later method reads. The WebView client checks each navigated URL
 * against the stored code, and the offline search button checks typed text; a match starts
 * MainActivity and finishes this screen. Toolbar and system back presses both go through
 * handleBack.
 */
package com.calculator.app.hider.space.browser;

import app.ads.AdGate;
import app.ui.binding.ActivityWebBinding;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.calculator.app.hider.space.R;
import com.calculator.app.hider.space.core.MainActivity;

import StringCodec.StringDecoder;

import java.util.Arrays;

import app.util.ToastUtils;
import app.util.NetworkUtils;
import app.util.ThreadUtils;
import app.util.DialogUtils;
import registry.SystemAppRegistry;

public class WebActivity extends AppCompatActivity {

    /**
     * Set in onCreate before setupWebView reads its views; the webView and progressBar fields
     * below stay null until setupWebView runs.
     */
    public ActivityWebBinding binding;
    public WebView webView;
    public ProgressBar progressBar;



    public void setupWebView() {
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        webView = binding.webView;
        progressBar = binding.loading;
        webView.setBackgroundColor(getColor(R.color.gnt_white));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Builds the user agent from the WebView default through four nested appends; the
        // innermost call runs first, and each call takes the running string plus two decoded
        // values.
        webView.getSettings().setUserAgentString(
                UserAgentBuilder.Appender.append(
                        UserAgentBuilder.Appender.append(
                                UserAgentBuilder.Appender.append(
                                        UserAgentBuilder.Appender.append(
                                                webView.getSettings().getUserAgentString(),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{})),
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{})),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{})),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{})));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the spinner when a page starts; it is hidden again either by
                // onProgressChanged reaching 100 or by a load error.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // If either the stored code or the URL is empty, no matching is done and the URL
                // simply loads below.
                String secretCode = SystemAppRegistry.getSecretCode();
                if (!TextUtils.isEmpty(secretCode) && !TextUtils.isEmpty(url)) {
                    // For each domain, the URL is checked with contains for two patterns, each
                    // built as a decoded prefix, the domain, a decoded separator and the code, so
                    // a match can sit anywhere in the URL.
                    for (String domain : Arrays.asList(new String[]{}))
                        if (url.contains(StringDecoder.decode(new byte[]{},
                                new byte[]{}) + domain
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + secretCode) || url.contains(StringDecoder.decode(new byte[]{},
                                new byte[]{}) + domain
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + secretCode)) {
                            // Uses the intent from MainActivity.createNewTaskIntent, then finishes
                            // this activity so back does not return to the browser.
                            startActivity(MainActivity.createNewTaskIntent(WebActivity.this));
                            finish();
                        }

                }

                // Loads the URL in this same view and returns true, so WebView does not handle the
                // navigation itself.
                view.loadUrl(url);

                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100; only a finished load hides the bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Clears history, cache, form data, find matches, SSL choices and cookies before the first
        // load. A failure in any step is only logged, and the steps after it are skipped.
        try {
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearMatches();
            webView.clearSslPreferences();
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The first URL is posted through ThreadUtils with a 500 ms delay instead of being loaded
        // inline.
        ThreadUtils.postTaskDelayed(new Runnable() {
            @Override
            public void run() {
                loadUrl(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }, 500);
    }

    public final void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Cancel handler that does nothing, so choosing it only closes the dialog.
     */
    public static void onNoClick(DialogInterface dialogInterface, int which) {
    }

    /**
     * Finishing first and then calling System.exit(0) ends the whole process, not just this
     * screen.
     */
    private void finishAndExit(DialogInterface dialog, int which) {
        finish();
        System.exit(0);
    }

    public final void handleBack() {
        // Back first steps through the WebView history. Only when no page is left does a
        // confirmation dialog appear, where yes calls finishAndExit and cancel calls onNoClick.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            DialogUtils.showTwoButtonDialog(this, "",
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    getString(R.string.yes),
                    getString(R.string.cancle),
                    this::finishAndExit,
                    WebActivity::onNoClick
            );

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // When offline, the error layout with the search box replaces the normal one. setupWebView
        // still runs in both branches.
        if (!NetworkUtils.isNetworkConnected(this)) {
            binding.layoutNormal.setVisibility(View.GONE);
            binding.layoutError.setVisibility(View.VISIBLE);
            binding.btnSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed, so spaces around the typed code do not affect the match.
                    String keyword = binding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        return;
                    }

                    if (SystemAppRegistry.isSecretCode(keyword)) {
                        startActivity(MainActivity.createNewTaskIntent(WebActivity.this));
                        finish();
                        return;
                    }

                    // Any non-empty keyword that is not the code only gets an error toast.
                    ToastUtils.showError(v.getContext(),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            });

        } else {
            binding.layoutNormal.setVisibility(View.VISIBLE);
            binding.layoutError.setVisibility(View.GONE);
        }
        binding.layoutTitle.tvTitle.setText(getString(R.string.app_name_browser));
        setupWebView();
        binding.layoutTitle.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
        // Enabled from the start and bound to this activity's lifecycle, so the system back
        // gesture always goes to handleBack instead of closing the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        });
        // While no password is set, the guide dialog is shown on each creation, and the prompt is
        // recorded in SystemAppRegistry.
        if (!SystemAppRegistry.isPasswordSet()) {
            DialogUtils.showResourceDialog(this, R.string.enter_password, R.string.msg_guide_web_enter_password, null);
            SystemAppRegistry.markPasswordPrompted();
        }


        // The ad gate is started last, after the views, the WebView and the back handling are
        // ready.
        AdGate.showAdAfterDelay(this);
    }
}
