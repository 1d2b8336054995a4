/*
 * Opens the URL and title passed in the intent extras "url" and "name" in a WebView with
 * JavaScript, DOM storage and database enabled. A PaymentWebBridge is exposed to page scripts
 * under the name Android. Back handling depends on two AppConstants flags: with both false it
 * walks the web history or finishes, and otherwise it opens HomeActivity. Before leaving, it
 * removes localStorage keys chosen by the title.
 */
package com.zentenia.marcus.theatres.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.PaymentWebBridge;

import com.zentenia.marcus.theatres.R;

import app.clicks.ActionClickListener;
import app.clicks.WebDialogClient;

import app.ui4.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import app.binding.PrivacyPolicyBinding;


import app.ui4.AppConstants;
import app.ui4.SecurePrefs;

import app.binding2.ViewBindingFactory;

public final class MovieFlexWebviewActivity extends BaseActivity {

    public static final int ZERO = 0;

    public SecurePrefs helper;
    public boolean loaded;
    public MovieFlexWebviewActivity mcontext;
    /**
     * Both fields stay empty strings when the matching extra is absent.
     */
    public String url = "";
    public String title = "";
    public final Lazy binding;

    public final PrivacyPolicyBinding getBinding() {
        return (PrivacyPolicyBinding) binding.getValue();
    }

    public MovieFlexWebviewActivity() {
        this.binding = LazyKt.lazy(new ViewBindingFactory(this, ViewBindingFactory.BINDING_MOVIEFLEX_WEBVIEW));
    }

    @Override
    public final void onBackPressed() {
        // If either flag is set, the user is sent home instead of back through the web history.
        if (!AppConstants.forceBackToHome && !AppConstants.backToHome) {
            if (getBinding().webView.canGoBack()) {
                getBinding().webView.goBack();
                // Returning here skips the localStorage clean-up below, which runs only when the
                // screen is actually leaving.
                return;
            } else {
                finish();
            }
        } else {
            MovieFlexWebviewActivity activity = this.mcontext;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mcontext");
                throw null;
            }
            Intent intent = new Intent(activity, HomeActivity.class);
            startActivity(intent);
            // Only backToHome is cleared here; forceBackToHome is left unchanged.
            AppConstants.backToHome = false;
            finish();
            overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
        }

        String it = title;
        // The title decides which stored keys are removed, and any other title removes none; this
        // runs after finish() has already been requested.
        if (Intrinsics.areEqual(it, "Update Payment Info")) {
            getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_accesstoken');", null);
            getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_subscription_id');", null);
        } else if (Intrinsics.areEqual(it, getString(R.string.str_movieflex))) {
            getBinding().webView.evaluateJavascript("localStorage.removeItem('webview_emailid');", null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        mcontext = this;
        helper = new SecurePrefs( this);



        if (getIntent().hasExtra("url")) {
            // If the extra exists but holds null, String.valueOf turns it into the text "null".
            url = String.valueOf(getIntent().getStringExtra("url"));
        }
        if (getIntent().hasExtra("name")) {
            title = String.valueOf(getIntent().getStringExtra("name"));
        }

        getBinding().titleText.setText(title);

        String urltoLoad = url;


        // Set WebViewClient to handle page load events
        getBinding().webView.setWebViewClient(new WebDialogClient(this, 4));

        // Enable JavaScript and other settings
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.getSettings().setDomStorageEnabled(true);
        getBinding().webView.getSettings().setDatabaseEnabled(true);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);

        // Add JavaScript interface
        getBinding().webView.addJavascriptInterface(new PaymentWebBridge( mcontext, this), "Android");

        // Load the URL
        getBinding().webView.loadUrl(urltoLoad);
        // Set as soon as loading is requested, not when the page finishes loading.
        loaded = true;
        getBinding().backButton.setOnClickListener(new ActionClickListener(this, 13));
    }

}
