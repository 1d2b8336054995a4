// Stand-in for a Zoho SalesIQ chat internal (app.chat.cards.MessageViewHolder; Mobilisten, not served): a
// department suggestion row of the chat: its clickable row (container), the name (textView) and the
// availability dot (contentView).
package app.chat.cards;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView textView;
    public View contentView;

    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
