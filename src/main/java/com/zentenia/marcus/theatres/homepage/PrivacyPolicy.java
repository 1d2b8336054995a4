/*
 * Loads the privacy policy, the stored CONDITIONS_URL preference followed by PRIVACY_POLICY_URL,
 * into a WebView after showing a progress dialog. Back presses go through the page history before
 * the screen closes.
 */
package com.zentenia.marcus.theatres.homepage;

import android.os.Bundle;
import android.view.View;

import app.ui.ScreenBindingFactory;

import app.clicks.ActionClickListener;
import app.clicks.WebDialogClient;

import kotlin.Lazy;

import app.net.AppHelper;

import app.binding.PrivacyPolicyBinding;

import kotlin.LazyKt;
import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.PrefsHelper;

public final class PrivacyPolicy extends BaseActivity {

    public static final int ZERO = 0;

    public final Lazy binding;

    public final PrivacyPolicyBinding getBinding() {
        return (PrivacyPolicyBinding) binding.getValue();
    }

    public PrivacyPolicy() {
        // Unlike the other web screens, this binding comes from ScreenBindingFactory with ZERO,
        // yet it is still read as a PrivacyPolicyBinding.
        this.binding = LazyKt.lazy(new ScreenBindingFactory(this, ZERO));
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
        // The first getBinding call happens here and inflates the lazy binding before its root is
        // set as the content.
        setContentView(getBinding().root);
        AppHelper.showProgressDialog(this);

        String urltoLoad = PrefsHelper.getString(this, AppConstants.CONDITIONS_URL) + AppConstants.PRIVACY_POLICY_URL;


        // WebDialogClient receives 6 for this screen, and the title text is not set here.
        getBinding().webView.setWebViewClient(new WebDialogClient(this, 6));

        // Enable JavaScript and other settings
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);

        getBinding().webView.loadUrl(urltoLoad);
        getBinding().backButton.setOnClickListener(new ActionClickListener(this, 14));

    }

}
