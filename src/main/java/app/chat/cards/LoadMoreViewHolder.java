/*
 * A list row offering to load older messages: a tappable text, a progress loader, two gradient
 * side lines and a rounded outline in the accent colour. All styling is done once in the
 * constructor from theme colours. Taps on the text go to a click dispatcher together with this
 * holder and the listener.
 */
package app.chat.cards;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.listeners.CardActionListener;
import app.chat.model.Message2;
import app.chat.state.UiUtils;
import app.theme.SdkUtils;
import com.zentenia.marcus.theatres.R;
import ui.clicks.ClickDispatcher;

public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public final View loadMoreText;
    public final ProgressBar loader;
    public Message2 message;
    /**
     * Constant 0, assigned in the static block below.
     */
    public static final int ZERO;
    public final View rootView;

    static {
        ZERO = 0;
    }

    public LoadMoreViewHolder(View rootView, CardActionListener listener) {
        super(rootView);
        this.rootView = rootView;
        View leftLine = rootView.findViewById(R.id.left_line);
        View rightLine = rootView.findViewById(R.id.right_line);
        View loadMoreBackground = rootView.findViewById(R.id.load_more_background);
        this.loadMoreText = rootView.findViewById(R.id.text_load_more);
        this.loader = (ProgressBar) rootView.findViewById(R.id.loader);
        int lineColor = SdkUtils.getThemeColor(R.attr.siq_load_more_message_side_lines_color, rootView.getContext());
        // The same colour with alpha 0, used as the faded end of each gradient.
        int transparentLineColor = androidx.core.graphics.ColorUtils.setAlphaComponent(lineColor, 0);
        // Each side line fades out towards the outer edge.
        int[] leftColors = {transparentLineColor, lineColor};
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        leftLine.setBackground(new GradientDrawable(orientation, leftColors));
        int[] rightColors = {lineColor, transparentLineColor};
        rightLine.setBackground(new GradientDrawable(orientation, rightColors));
        int cornerRadius = UiUtils.dpToPx(8.0F);
        int strokeWidth = UiUtils.dpToPx(1.5F);
        int accentColor = SdkUtils.getThemeColor(com.bumptech.glide.R.attr.colorAccent, rootView.getContext());
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(cornerRadius);
        // The fill is transparent, so only the
        // rounded accent border is drawn.
        backgroundDrawable.setColor(Color.TRANSPARENT);
        backgroundDrawable.setDither(true);
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // Skips the stroke if the conversion yields no pixels.
        if (strokeWidth > 0) {
            backgroundDrawable.setStroke(strokeWidth, accentColor);
        }
        loadMoreBackground.setBackground(backgroundDrawable);
        loadMoreBackground.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        // The outline follows the rounded background, but clipping is off, so child content is not
        // cut to it.
        loadMoreBackground.setClipToOutline(false);
        // Only the text is clickable, not the whole row; the dispatcher is built with kind 9, this
        // holder and the listener.
        this.loadMoreText.setOnClickListener(new ClickDispatcher(9, (Object)this, (Object)listener));
    }
}
