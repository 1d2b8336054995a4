/*
 * Holds five TextView slots for one RecyclerView row; the constructor only passes the view to
 * ViewHolder, so every field stays null until it is assigned.
 */
package app.booking.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView extraText;
    public TextView primaryText;
    public TextView quaternaryText;
    public TextView secondaryText;
    public TextView tertiaryText;

    public TextViewHolder(View view) {
        super(view);
    }
}
