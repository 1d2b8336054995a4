// Stand-in for Zoho SalesIQ internal app.ui.ChatListAdapter: the first-commit copy
// (src/main/java/app/ui/ChatListAdapter.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;

import java.util.List;

import conversation.ConversationItemCallback;

/** A chat list (the conversations): items are the rows, host is the page or card it belongs to; a conversation row's tap opens its chat. */
public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object items;
    public Object host;
    /** The current selection of an option list. */
    public Object extra;

    public ChatListAdapter(Object host) {
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return items instanceof List ? ((List<?>) items).size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    /** A conversation row shows the chat's question. */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = ((List<?>) items).get(position);
        ((TextView) holder.itemView).setText(item instanceof SalesIQChat ? ((SalesIQChat) item).getQuestion() : String.valueOf(item));
        if (item instanceof SalesIQChat && host instanceof ConversationItemCallback) {
            holder.itemView.setOnClickListener(v -> ((ConversationItemCallback) host).onChatClicked((SalesIQChat) item));
        }
    }
}
