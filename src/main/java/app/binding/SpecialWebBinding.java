/*
 * Stores a web screen's root, two images, title and WebView in final fields exactly as passed; it
 * does no inflation or id lookup.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of R.layout.activity_special_web, built by ViewBinderFactory.
 */
public final class SpecialWebBinding {
    public final ConstraintLayout root;
    public final ImageView actionButton;
    public final ImageView imageView;
    public final TextView titleText;
    public final WebView webView;

    /**
     * actionButton and imageView share a type, so swapping them in a call compiles silently.
     */
    public SpecialWebBinding(ConstraintLayout root, ImageView actionButton, ImageView imageView, TextView titleText, WebView webView) {
        this.root = root;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }
}
