/*
 * Long-press handler that passes one message to the chat fragment's onMessageLongClick. The type
 * code decides how the listener is found: type 0 reads longClickListener from a
 * ChatMessageAdapter, and any other type reads chatCallback from a TextMessageHolder. Both paths
 * consume the press.
 */
package app.chat.ui;

import android.view.View;

import app.chat.cards.TextMessageHolder;
import app.chat.listeners.MessageLongClickListener;
import app.chat.model.Message2;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final Object target;
    public final Message2 message;

    public LongClickHandler(Object target, Message2 message, int type) {
        this.type = type;
        this.target = target;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        Message2 message = this.message;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // type and target must match: type 0 needs an adapter and any other type needs
                    // a holder, or this cast throws.
                    ChatMessageAdapter adapter = (ChatMessageAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    MessageLongClickListener listener = adapter.longClickListener;
                    // A missing listener is simply skipped, but true is still returned, so the
                    // press counts as handled.
                    if (listener != null) {
                        ((ChatFragment) listener).onMessageLongClick(message);
                    }
                    return true;
                }
            default:
                {
                    TextMessageHolder holder = (TextMessageHolder) target;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(message, "$message");
                    // The holder's chatCallback must be a MessageLongClickListener, and in
                    // practice a ChatFragment, for both casts to pass.
                    MessageLongClickListener listener = (MessageLongClickListener) holder.chatCallback;
                    if (listener != null) {
                        ((ChatFragment) listener).onMessageLongClick(message);
                    }
                    return true;
                }
        }
    }
}
