// Stand-in for Zoho SalesIQ internal app.chat.cards.FileCardHolder: the first-commit copy
// (src/main/java/app/chat/cards/FileCardHolder.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.listeners.CardActionListener;
import app.chat.model.Message2;

import com.zoho.livechat.android.models.SalesIQChat;

public class FileCardHolder extends RecyclerView.ViewHolder {
    public ImageView actionIcon;
    public View statusContainer;
    public SalesIQChat chat;
    public SalesIQChat chat2;
    public Message2 message;
    public CardActionListener callback;
    public CallbackAdapter callbackAdapter;

    public FileCardHolder(View itemView) {
        super(itemView);
    }

    public void bindMessage(SalesIQChat chat, Message2 message) {
        this.chat = chat;
        this.chat2 = chat;
        this.message = message;
    }

    public void bindCallback(SalesIQChat chat, Message2 message, View statusView, CardActionListener listener, CallbackAdapter adapter) {
        bindMessage(chat, message);
        callback = listener;
        callbackAdapter = adapter;
    }
}
