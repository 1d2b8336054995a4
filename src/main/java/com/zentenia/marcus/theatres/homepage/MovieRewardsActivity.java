/*
 * Shows the movie rewards page in a WebView at the stored CONDITIONS_URL preference plus
 * "movie-rewards", showing a progress dialog first. actionButton is revealed only when the stored
 * USER_KEY value is blank.
 */
package com.zentenia.marcus.theatres.homepage;

import android.os.Bundle;
import android.view.View;

import kotlin.text.StringsKt;

import app.ui.RewardsClickListener;

import app.clicks.WebDialogClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.WebButtonBinding;


import app.greeting.WebProgressClient;

import app.net.AppHelper;

import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

import app.binding2.ViewBindingFactory;

public final class MovieRewardsActivity extends BaseActivity {

    public static final int ZERO = 0;

    public final Lazy binding;
    /**
     * Refers to this same instance and is used as the context for the progress dialog.
     */
    public final MovieRewardsActivity activity;

    public final WebButtonBinding getBinding() {
        return (WebButtonBinding) binding.getValue();
    }


    public MovieRewardsActivity() {
        this.binding = LazyKt.lazy(new ViewBindingFactory(this, 29));
        this.activity = this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // isBlank is true for an empty or whitespace-only string; in every other case the button
        // keeps the visibility the layout gives it.
        if (StringsKt.isBlank(getPreferencesHelper().get(SecurePrefs.USER_KEY).toString())) {
            getBinding().actionButton.setVisibility(View.VISIBLE);
        }

        String urltoLoad = PrefsHelper.getString(this, AppConstants.CONDITIONS_URL).concat("movie-rewards");

        // The dialog is shown before the WebView clients are set and before the page is requested.
        AppHelper.showProgressDialog(activity);
        getBinding().webView.setWebChromeClient(new WebProgressClient(5));
        // Set WebViewClient to handle page load events
        getBinding().webView.setWebViewClient(new WebDialogClient(this, 5));

        // Enable JavaScript and other settings
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);

        // Load the movie rewards URL
        getBinding().webView.loadUrl(urltoLoad);

        // Both views share RewardsClickListener and are told apart by 0 for the icon and 1 for the
        // action button.
        getBinding().iconImage.setOnClickListener(new RewardsClickListener(this, ZERO));
        getBinding().actionButton.setOnClickListener(new RewardsClickListener(this, 1));

    }

}
