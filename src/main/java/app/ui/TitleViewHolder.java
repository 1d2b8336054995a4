/*
 * Row holder exposing a single title view; the constructor leaves titleText unset.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;

    public TitleViewHolder(View view) {
        super(view);
    }
}
