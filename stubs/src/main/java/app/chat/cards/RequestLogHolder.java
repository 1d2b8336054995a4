// Stand-in for Zoho SalesIQ internal app.chat.cards.RequestLogHolder: the first-commit copy
// (src/main/java/app/chat/cards/RequestLogHolder.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ChatCallback;

public class RequestLogHolder extends RecyclerView.ViewHolder {
    public ChatCallback chatCallback;

    public RequestLogHolder(View view, ChatCallback chatCallback) {
        super(view);
        this.chatCallback = chatCallback;
    }
}
