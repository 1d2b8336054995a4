/*
 * Shows one of several policy pages in an embedded web view. The page is chosen by which string
 * extra the launching intent carries, and its path is joined to the base URL kept in preferences.
 * onCreate inflates the screen from the lazily built binding, picks the title and URL, turns on
 * JavaScript and image loading, then loads currentUrl. onBackPressed steps back through the web
 * view's history before closing the activity.
 */
package com.zentenia.marcus.theatres.homepage;

import android.os.Bundle;
import android.view.View;

import app.ui.ScreenBindingFactory;

import com.zentenia.marcus.theatres.R;

import app.clicks.ActionClickListener;
import app.clicks.WebDialogClient;

import kotlin.Lazy;

import app.net.AppHelper;

import app.binding.PrivacyPolicyBinding;

import dialogs.DialogBuilder;

import app.ui4.BaseActivity;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class TermsandConditions extends BaseActivity {
    /**
     * Page address chosen in onCreate; it is empty until onCreate has run.
     */
    public String currentUrl = "";
    /**
     * Built on the first getValue, so the first getBinding call in onCreate inflates the views
     * that setContentView attaches.
     */
    public final Lazy binding = DialogBuilder.lazy(new ScreenBindingFactory(this, 1));
    public final PrivacyPolicyBinding getBinding() { return (PrivacyPolicyBinding) this.binding.getValue(); }

    @Override
    public void onBackPressed() {
        // Back moves through the loaded page history first; the activity closes only when the web
        // view has no earlier page.
        PrivacyPolicyBinding privacyPolicyBinding = (PrivacyPolicyBinding) binding.getValue();
        if (privacyPolicyBinding.webView.canGoBack()) {
            privacyPolicyBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        AppHelper.showProgressDialog(this);

        // Keys are checked in a fixed order: "refund", then "mmrTerms", "smsTerms", "mmrrewards";
        // the first one present as a string wins, so an intent with both "refund" and "smsTerms"
        // shows the refund policy. Other extras, or no extras, fall through to the general terms
        // page.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.getString("refund") != null) {
                getBinding().titleText.setText(getString(R.string.refund_policy));
                // Each branch joins the stored base URL with its own path, so changing the base in
                // preferences moves every page together.
                currentUrl = PrefsHelper.getString(this, AppConstants.BASE_URL_KEY) + AppConstants.REFUND_POLICY_PATH;
            } else {
                Bundle mmrTermsExtras = getIntent().getExtras();
                if (mmrTermsExtras.getString("mmrTerms") != null) {
                    getBinding().titleText.setText("Terms and Conditions");
                    currentUrl = PrefsHelper.getString(this, AppConstants.BASE_URL_KEY) + AppConstants.MMR_TERMS_PATH;
                } else {
                    Bundle smsTermsExtras = getIntent().getExtras();
                    if (smsTermsExtras.getString("smsTerms") != null) {
                        getBinding().titleText.setText("Terms and Conditions");
                        currentUrl = PrefsHelper.getString(this, AppConstants.BASE_URL_KEY) + AppConstants.SMS_TERMS_PATH;
                    } else {
                        Bundle rewardsExtras = getIntent().getExtras();
                        if (rewardsExtras.getString("mmrrewards") != null) {
                            getBinding().titleText.setText("Magical Movie Rewards");
                            currentUrl = PrefsHelper.getString(this, AppConstants.BASE_URL_KEY) + AppConstants.MMR_REWARDS_PATH;
                        } else {
                            getBinding().titleText.setText("Terms and Conditions");
                            currentUrl = PrefsHelper.getString(this, AppConstants.BASE_URL_KEY) + AppConstants.TERMS_PATH;
                        }
                    }
                }
            }
        } else {
            getBinding().titleText.setText("Terms and Conditions");
            currentUrl = PrefsHelper.getString(this, AppConstants.BASE_URL_KEY) + AppConstants.TERMS_PATH;
        }

        getBinding().webView.setWebViewClient(new WebDialogClient(this, 7));
        // JavaScript is enabled before loadUrl so that scripts on the first page run.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
        getBinding().webView.loadUrl(currentUrl);
        getBinding().backButton.setOnClickListener(new ActionClickListener(this, 15));
    }
}
