/*
 * Holds the views of an image card row as public fields: poster and overlay images, text fields, a
 * loading indicator, an icon and a button. Each field is null until assigned.
 */
package app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout contentLayout;
    public ImageView posterImage;
    public ImageView overlayImage;
    public TextView titleView;
    public TextView subtitleView;
    public TextView infoView;
    public TextView durationView;
    /**
     * VisibilityRunnable action 0 reads this together with iconView, so both must be set before
     * that action runs.
     */
    public AVLoadingIndicatorView loader;
    public ImageView iconView;
    public Button actionButton;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
