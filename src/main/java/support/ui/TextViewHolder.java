package support.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder of a single text view.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor; must be assigned before the holder is bound.
     */
    public TextView text;

    public TextViewHolder(View view) {
        super(view);
    }
}
