/*
 * Holds a RecyclerView row with one public label view, which stays null until its creator assigns
 * it.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleTextViewHolder
extends RecyclerView.ViewHolder {
    public TextView label;

    public SingleTextViewHolder(View view) {
        super(view);
    }
}
