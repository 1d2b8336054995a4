package com.zentenia.marcus.theatres.homepage;

import android.os.Bundle;
import android.view.View;

import app.clicks.WebDialogClient;

import kotlin.Lazy;

import app.push.PushHelper;

import app.binding.PrivacyPolicyBinding;

import kotlin.LazyKt;
import app.ui.AboutusClickListener;

import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.PrefsHelper;

import app.binding2.ViewBindingFactory;

/**
 * Activity for displaying "About Us" content.
 *
 * The page URL is built from the stored base URL plus the about us path
 * and shown in a WebView.
 */
public final class AboutusActivity extends BaseActivity {

    public static final int ZERO = 0;

    public final Lazy binding;

    public final PrivacyPolicyBinding getBinding() {
        return (PrivacyPolicyBinding) binding.getValue();
    }

    public AboutusActivity() {
        this.binding = LazyKt.lazy(new ViewBindingFactory(this, ViewBindingFactory.BINDING_ABOUTUS_ACTIVITY));
    }

    @Override
    public final void onBackPressed() {
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        String urltoLoad = PrefsHelper.getString(this, AppConstants.CONDITIONS_URL) + AppConstants.ABOUTUS_URL;
        PushHelper.logDebug("urltoLoad", urltoLoad);

        getBinding().titleText.setText("About Us");

        getBinding().titleText.setOnClickListener(new AboutusClickListener(this, 0));


        // Set WebViewClient to handle page load events
        getBinding().webView.setWebViewClient(new WebDialogClient(this, 1));

        // Enable JavaScript and other settings
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);

        // Load the about us URL
        getBinding().webView.loadUrl(urltoLoad);
        getBinding().backButton.setOnClickListener(new AboutusClickListener(this, 1));

    }

}
