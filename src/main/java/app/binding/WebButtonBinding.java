/*
 * Holds a root layout with a button, an icon and a web view, which is WebViewBinding's set plus
 * the button; all are set once in the constructor without checks.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebButtonBinding {
    public final ConstraintLayout root;
    public final Button actionButton;
    public final ImageView iconImage;
    public final WebView webView;

    public WebButtonBinding(ConstraintLayout root, Button actionButton, ImageView iconImage, WebView webView) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.webView = webView;
    }
}
