/*
 * Inflates the privacy-policy layout and collects its back button, app bar, title and web view
 * into one immutable object. inflate looks up six child IDs in a fixed order. It either returns a
 * filled binding or throws on the first ID it cannot find, so an instance from inflate never holds
 * a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.R;

import androidx.viewbinding.ViewBindings;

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

    public static PrivacyPolicyBinding inflate(LayoutInflater layoutInflater) {
        ImageView backButton; AppBarLayout appBar; TextView titleText; WebView webView;
        // Inflated with no parent and without attaching, so the caller is responsible for adding
        // root to a view hierarchy.
        View root = layoutInflater.inflate(R.layout.activity_privacy_policy, null, false);
        // id starts at the first lookup's ID, so that if backButton is null the code falls
        // straight to the throw and names ivBackToolbar. Each else branch below overwrites id with
        // the lookup that failed.
        int id = R.id.ivBackToolbar;
        backButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            // ivBackToolbar2 and, further in, tvTimer must be present, but their views are not
            // stored in any field.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.ivBackToolbar2) != null) {
                if ((appBar = (AppBarLayout) ViewBindings.findChildViewById(root, R.id.toolbar)) != null) {
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.tvTimer) != null) {
                        if ((titleText = (TextView) ViewBindings.findChildViewById(root, R.id.tvTitle)) != null) {
                            if ((webView = (WebView) ViewBindings.findChildViewById(root, R.id.webview)) != null) {
                                return new PrivacyPolicyBinding((ConstraintLayout) root, backButton, appBar, titleText, webView);
                            }
                            else id = R.id.webview;
                        }
                        else id = R.id.tvTitle;
                    }
                    else id = R.id.tvTimer;
                }
                else id = R.id.toolbar;
            }
            else id = R.id.ivBackToolbar2;
        }
        // Turns the failing ID into its resource name, e.g. a missing title gives a message ending
        // in id/tvTitle, which is easier to trace than the raw integer.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
