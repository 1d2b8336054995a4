/*
 * Loads the FAQ page into a WebView with JavaScript enabled. The URL is the stored CONDITIONS_URL
 * preference plus FAQ_URL. Back presses go back through the page history before the screen closes.
 */
package com.zentenia.marcus.theatres.homepage;

import android.os.Bundle;
import android.view.View;

import app.clicks.ActionClickListener;
import app.clicks.WebDialogClient;

import kotlin.Lazy;

import app.binding.PrivacyPolicyBinding;

import kotlin.LazyKt;
import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.PrefsHelper;

import app.binding2.ViewBindingFactory;

public final class FaqActivity extends BaseActivity {

    public static final int ZERO = 0;

    public final Lazy binding;

    /**
     * The lazy holder creates the binding on the first call; onCreate makes that call before
     * setContentView uses the root.
     */
    public final PrivacyPolicyBinding getBinding() {
        return (PrivacyPolicyBinding) binding.getValue();
    }

    public FaqActivity() {
        this.binding = LazyKt.lazy(new ViewBindingFactory(this, ViewBindingFactory.BINDING_FAQ_ACTIVITY));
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

        getBinding().titleText.setText("FAQs");
        // The preference value and the path are concatenated with no separator added.
        String urltoLoad = PrefsHelper.getString(this, AppConstants.CONDITIONS_URL) + AppConstants.FAQ_URL;


        // Set WebViewClient to handle page load events
        getBinding().webView.setWebViewClient(new WebDialogClient(this, 3));

        // Enable JavaScript and other settings
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);

        // Load the FAQ URL
        getBinding().webView.loadUrl(urltoLoad);
        // ActionClickListener receives 11 for this back button; the other web screens pass
        // different numbers to the same class.
        getBinding().backButton.setOnClickListener(new ActionClickListener(this, 11));


    }

}
