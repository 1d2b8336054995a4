// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.cards.ConversationViewHolder;
// Mobilisten, not served): a row of the conversation list, with the avatar that the operator's picture
// is loaded into.
package app.chat.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ConversationViewHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;
    /** What a tap on the row opens the chat through (the list page's callback). */
    public conversation.ConversationItemCallback callback;

    public ConversationViewHolder(View itemView) {
        super(itemView);
    }
}
