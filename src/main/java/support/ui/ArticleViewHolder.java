package support.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder of views for a list item with an image and two labels.
 */
public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    /**
     * All five views stay null until assigned; nothing here looks them up from the item view.
     */
    public TextView nameText;
    public TextView timeText;
    public ImageView avatar;
    public LinearLayout bottomLayout;
    public RelativeLayout rootLayout;

    public ArticleViewHolder(View view) {
        super(view);
    }
}
