/*
 * A plain RecyclerView holder exposing a card layout and a title view; the constructor assigns
 * neither field.
 */
package app.chat.cards;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChatCardViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout cardLayout;
    public TextView titleText;

    public ChatCardViewHolder(View view) {
        super(view);

    }
}
