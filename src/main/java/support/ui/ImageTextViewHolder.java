package support.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder of views that represent an item containing an icon and a title.
 */
public final class ImageTextViewHolder extends RecyclerView.ViewHolder {
    /**
     * Neither view is set by the constructor; both stay null until assigned after the holder is
     * created.
     */
    public TextView title;
    public ImageView icon;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
