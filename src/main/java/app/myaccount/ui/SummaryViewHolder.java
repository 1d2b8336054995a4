/*
 * Holds a divider and four text views of one summary row for a RecyclerView; the constructor
 * assigns none of them, so they stay null until set from outside.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryViewHolder extends RecyclerView.ViewHolder {
    public View dividerView;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public TextView tvDate;
    public TextView tvAmount;

    public SummaryViewHolder(View view) {
        super(view);
    }
}
