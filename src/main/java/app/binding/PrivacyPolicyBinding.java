package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.R.ViewIds;

import coroutines.ViewLookup;

public final class PrivacyPolicyBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final WebView webView;

    public PrivacyPolicyBinding(ConstraintLayout root, ImageView backButton, AppBarLayout appBar, TextView titleText, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.appBar = appBar;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Inflates the layout and checks its required children in a fixed order. The first missing
     * child stops the chain, and its resource name is reported in the exception.
     */
    public static PrivacyPolicyBinding inflate(LayoutInflater layoutInflater) {
        ImageView backButton; AppBarLayout appBar; TextView titleText; WebView webView;
        // The null parent with attachToRoot false leaves the root detached. The caller must add it
        // to a view hierarchy.
        View root = layoutInflater.inflate(R.layout.activity_privacy_policy, null, false);
        // id is preset to the first lookup, so the error names ivBackToolbar if the back button
        // itself is missing.
        int id = ViewIds.ivBackToolbar;
        backButton = (ImageView) ViewLookup.findChildViewById(id, root);
        if (backButton != null) {
            // Only checked for presence. This view is not kept in the binding.
            if ((ImageView) ViewLookup.findChildViewById(ViewIds.ivBackToolbar2, root) != null) {
                if ((appBar = (AppBarLayout) ViewLookup.findChildViewById(ViewIds.toolbar, root)) != null) {
                    // Also checked for presence only, like ivBackToolbar2.
                    if ((TextView) ViewLookup.findChildViewById(ViewIds.tvTimer, root) != null) {
                        if ((titleText = (TextView) ViewLookup.findChildViewById(ViewIds.tvTitle, root)) != null) {
                            if ((webView = (WebView) ViewLookup.findChildViewById(ViewIds.webview, root)) != null) {
                                // Casting the root assumes the layout's top view is a
                                // ConstraintLayout.
                                return new PrivacyPolicyBinding((ConstraintLayout) root, backButton, appBar, titleText, webView);
                            }
                            else id = ViewIds.webview;
                        }
                        else id = ViewIds.tvTitle;
                    }
                    else id = ViewIds.tvTimer;
                }
                else id = ViewIds.toolbar;
            }
            else id = ViewIds.ivBackToolbar2;
        }
        // id now holds the first child that was not found. getResourceName throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
