/*
 * Inflates the showtime layout and stores eleven view references, the root plus ten children, in
 * one holder. Unlike PrivacyPolicyBinding.inflate, it checks no IDs, so a view missing from the
 * layout leaves its field null instead of throwing at inflation time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.wang.avi.AVLoadingIndicatorView;
import com.zentenia.marcus.theatres.R;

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

    /**
     * Builds the showtime screen's views from R.layout.activity_choose_showtime, in the order
     * ViewBindingFactory passes them.
     */
    public static ProgressBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching. The layout's root must be a
        // RelativeLayout, or the cast below throws ClassCastException.
        View v = inflater.inflate(R.layout.activity_choose_showtime, null, false);
        // Arguments bind by position, not by name: ivBackToolbar becomes iconImage, ivTheatre
        // becomes closeImage, tvDate becomes titleText, tvLocation becomes messageText and
        // tvMovieTitle becomes footerText. Each findViewById result is cast to its parameter type,
        // so a view of another type throws ClassCastException.
        return new ProgressBinding((RelativeLayout) v, v.findViewById(R.id.ivBackToolbar), v.findViewById(R.id.ivTheatre),
                v.findViewById(R.id.llShowtimesHolder), v.findViewById(R.id.loader), v.findViewById(R.id.rlMovieLayout),
                v.findViewById(R.id.svParent), v.findViewById(R.id.tvDate), v.findViewById(R.id.tvLocation),
                v.findViewById(R.id.tvMovieLayout), v.findViewById(R.id.tvMovieTitle));
    }
}
