package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds references to the views of one progress screen. The constructor only stores what it is
 * given and checks nothing for null. Several arguments share a type (two ImageViews, two
 * RelativeLayouts, four TextViews), so swapping two at a call site still compiles.
 */
public final class ProgressBinding {
    public final RelativeLayout root;
    public final ImageView iconImage;
    public final ImageView closeImage;
    public final LinearLayout contentLayout;
    public final AVLoadingIndicatorView progressIndicator;
    public final RelativeLayout overlayLayout;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView actionText;
    public final TextView footerText;

    public ProgressBinding(RelativeLayout root, ImageView iconImage, ImageView closeImage, LinearLayout contentLayout, AVLoadingIndicatorView progressIndicator, RelativeLayout overlayLayout, NestedScrollView scrollView, TextView titleText, TextView messageText, TextView actionText, TextView footerText) {
        this.root = root;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.progressIndicator = progressIndicator;
        this.overlayLayout = overlayLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.footerText = footerText;
    }
}
