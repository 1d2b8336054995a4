/*
 * Holds a constraint-layout root, an icon image and a web view, each final and stored exactly as
 * passed to the constructor.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconImage;
    public final WebView webView;

    public WebViewBinding(ConstraintLayout root, ImageView iconImage, WebView webView) {
        this.root = root;
        this.iconImage = iconImage;
        this.webView = webView;
    }
}
