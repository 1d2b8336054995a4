/*
 * Holds the views of one selectable option row. Its fields stay null until whoever creates the
 * holder assigns them, and the click handler restyles container and label to show the selection.
 */
package support.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holder of views that represent a selectable option.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout contentLayout;
    public LinearLayout container;
    public TextView label;

    public OptionViewHolder(View view) {
        super(view);
    }
}
