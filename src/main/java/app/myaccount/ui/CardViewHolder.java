/*
 * Holds five text views of one card row for a RecyclerView; the constructor assigns none of them,
 * so they stay null until set from outside.
 */
package app.myaccount.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView tvAction;
    public TextView tvName;
    public TextView tvNumber;
    public TextView tvExpiry;
    public TextView tvType;

    public CardViewHolder(View view) {
        super(view);
    }
}
