/*
 * Opens the page given in the "url" extra inside an embedded web view, with an optional title bar
 * and a configurable back action. onCreate reads the "url", "back", "title" and "from" extras,
 * shows the app bar only when a title is given, and swaps in an alternate back image when "from"
 * is also present. It then configures and loads the web view and wires both back controls.
 * onBackPressed uses backTarget to choose between leaving for the home or onboarding screen and
 * ordinary web history navigation.
 */
package com.zentenia.marcus.theatres.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.ui.WebviewClickListener;
import app.ui.WebviewLazyInit;

import com.zentenia.marcus.theatres.splash.OnboardingActivity;

import app.clicks.WebDialogClient;

import kotlin.Lazy;

import app.binding.PrivacyPolicyBinding;

import dialogs.DialogBuilder;

import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.PrefsHelper;

public final class WebviewActivity extends BaseActivity {
    /**
     * Set from the "url" extra; it stays empty when the intent carries no extras.
     */
    public String url = "";
    public final Lazy binding = DialogBuilder.lazy(new WebviewLazyInit(this, 0));
    /**
     * Alternate back image, created lazily on first getValue; it is made visible only when both
     * the "title" and "from" extras are present.
     */
    public final Lazy altBackButton = DialogBuilder.lazy(new WebviewLazyInit(this, 1));

    /**
     * Holds the "back" extra; only the exact value "yes" changes how back behaves.
     */
    public String backTarget = "";

    public final PrivacyPolicyBinding getBinding() { return (PrivacyPolicyBinding) binding.getValue(); }

    @Override
    public void onBackPressed() {
        // With "yes", back leaves the web view entirely: a stored non-empty user id opens the home
        // screen, otherwise onboarding opens. In both cases this activity finishes so it does not
        // stay on the stack.
        if ("yes".equals(backTarget)) {
            Context applicationContext = getApplicationContext();
            PrefsHelper.getString(applicationContext, "userid");
            Context appContext = getApplicationContext();
            if (PrefsHelper.getString(appContext, "userid").length() > 0) {
                AppConstants.homeLaunchFlag = false;
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, OnboardingActivity.class));
                finish();
            }
        } else if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        String url;
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // The app bar starts hidden and reappears only for intents with a "title" extra.
        getBinding().appBar.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        Lazy altBackButton = WebviewActivity.this.altBackButton;
        if (extras != null) {
            url = extras.getString("url");
            WebviewActivity.this.url = url;

            // This may be null when "back" is absent; "yes".equals in onBackPressed returns false
            // for null, so plain web navigation applies.
            url =
                    extras.getString("back");
            WebviewActivity.this.backTarget = url;

            Log.d("WebviewActivity", "initViews() called " + WebviewActivity.this.url);
            Log.d("WebviewActivity", "initViews() called " + extras.getString("title"));
            if (getIntent().hasExtra("title")) {
                getBinding().appBar.setVisibility(View.VISIBLE);
                // With "from" set, the standard back button is hidden and the alternate image is
                // shown; click listeners are attached to both further down either way.
                if (getIntent().hasExtra("from")) {
                    Object value = altBackButton.getValue();
                    ((ImageView) value).setVisibility(View.VISIBLE);
                    getBinding().backButton.setVisibility(View.GONE);
                }
                getBinding().titleText.setText(extras.getString("title"));
            }
        }

        getBinding().webView.setWebViewClient(new WebDialogClient(this, 8));
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
        getBinding().webView.loadUrl(WebviewActivity.this.url);
        getBinding().backButton.setOnClickListener(new WebviewClickListener(this, 0));
        // getValue here creates the alternate image even when it stays hidden, so it always has a
        // listener.
        Object value = altBackButton.getValue();
        ((ImageView) value).setOnClickListener(new WebviewClickListener(this, 1));
    }
}
