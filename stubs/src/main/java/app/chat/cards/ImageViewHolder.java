// Stand-in for Zoho SalesIQ internal app.chat.cards.ImageViewHolder: the first-commit copy
// (src/main/java/app/chat/cards/ImageViewHolder.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.listeners.CardActionListener;
import app.chat.model.Message2;

import com.zoho.livechat.android.models.SalesIQChat;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_MODE = 0;
    public ImageView actionImageView;
    public SalesIQChat chat;
    public Message2 message;
    public CardActionListener listener;
    public CallbackAdapter callbackAdapter;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

    public void bindMessage(SalesIQChat chat, Message2 message) {
        this.chat = chat;
        this.message = message;
    }

    public void bindCallback(SalesIQChat chat, Message2 message, View statusView, CardActionListener listener, CallbackAdapter adapter) {
        bindMessage(chat, message);
        this.listener = listener;
        callbackAdapter = adapter;
    }
}
