// Stand-in for a Zoho SalesIQ chat internal (app.chat.ui.ChatMessageAdapter; Mobilisten, not served): the
// chat's message list adapter. It shows the chat screen's stored messages, a text message in the first-commit
// TextMessageHolder (visitor 0, operator 1), an image message in its ImageViewHolder (2), the chat's
// ChatFragment being their listener; the first-commit LongClickHandler (kind 0) reads the listener that a
// message's long press goes to.
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.cards.ImageViewHolder;
import app.chat.cards.TextMessageHolder;
import app.chat.listeners.MessageLongClickListener;
import app.chat.model.Attachment;
import app.chat.model.AttachmentExtras;
import app.chat.model.Message2;
import app.chat.model.MessageStatus;
import app.chat.model.MessageType;
import app.provider2.JsonConfig;
import app.theme.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MessageLongClickListener longClickListener;
    public final List<ChatStore.Message> items = new ArrayList<>();
    /** The stored row each message was last shown with. */
    public final Map<ChatStore.Message, Object> shownRows = new HashMap<>();
    /** The chat screen whose chat (its id B, chat D) the messages are in. */
    private final ChatActivity activity;
    /** The chat as the first-commit message holders' listener (its image viewer, a message's long press). */
    private final ChatFragment chatFragment;

    public ChatMessageAdapter(ChatActivity activity, ChatFragment chatFragment) {
        this.activity = activity;
        this.chatFragment = chatFragment;
        longClickListener = chatFragment;
    }

    @Override
    public int getItemViewType(int position) {
        ChatStore.Message message = items.get(position);
        return message.image != null ? 2 : "visitor".equals(message.sender) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (type == 2) {
            return new ImageViewHolder((ConstraintLayout) inflater.inflate(R.layout.siq_item_message_image, parent, false), true, chatFragment);
        }
        TextMessageHolder holder = new TextMessageHolder(
                (ConstraintLayout) inflater.inflate(R.layout.siq_item_message_text, parent, false), type == 1, chatFragment);
        holder.messageLayout.setBackgroundColor(SdkUtils.getThemeColor(type == 1
                ? R.attr.siq_chat_message_backgroundcolor_operator : R.attr.siq_chat_message_backgroundcolor_visitor, activity));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatStore.Message message = items.get(position);
        if (holder instanceof TextMessageHolder) {
            ((TextMessageHolder) holder).bindMessage(activity.D, message2(message, position == 0));
            return;
        }
        shownRows.put(message, message.entity);
        ((ImageViewHolder) holder).bindMessage(activity.D, message2(message, position == 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The first-commit message a stored one is. */
    private Message2 message2(ChatStore.Message message, boolean first) {
        MessageStatus status = "sending".equals(message.status) ? MessageStatus.Sending
                : "failed".equals(message.status) ? MessageStatus.Failure : MessageStatus.Sent;
        String id = message.id == null ? "" : message.id;
        String name = "visitor".equals(message.sender) ? LiveChatUtil.getVisitorName() : message.sender;
        // an image message: its text is the image's comment, its download (extras) the one its stored row has
        Attachment attachment = message.image == null ? null
                : new Attachment(null, message.imageSize, android.net.Uri.parse(message.image).getLastPathSegment(), message.image, null, "image/png", 0);
        String extras = message.entity == null ? null : ((MessageEntity) message.entity).extras;
        return new Message2(null, null, activity.B == null ? "" : activity.B, attachment == null ? MessageType.Text : MessageType.Image, status, id, id,
                message.text, attachment == null ? null : message.text, message.time, message.time, message.sender, name, name, null, null,
                attachment, null, false, false, false, null, extras == null ? null : JsonConfig.gson.fromJson(extras, AttachmentExtras.class),
                -1, first, false);
    }
}
