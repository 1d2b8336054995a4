// Stand-in for Zoho SalesIQ internal app.chat.cards.CallbackAdapter: the first-commit copy
// (src/main/java/app/chat/cards/CallbackAdapter.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.Message2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A holder's message callback: a true first argument re-binds the holder with the given message. */
public final class CallbackAdapter implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object target;

    public CallbackAdapter(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.target = holder;
    }

    @Override
    public Unit invoke(Object first, Object second) {
        boolean rebind = (Boolean) first;
        Message2 message = (Message2) second;
        switch (kind) {
            case 0:
                FileCardHolder fileHolder = (FileCardHolder) target;
                fileHolder.message = message;
                if (rebind) {
                    fileHolder.bindMessage(fileHolder.chat, message);
                }
                break;
            case 1:
                AudioMessageHolder audioHolder = (AudioMessageHolder) target;
                if (rebind) {
                    audioHolder.bindMessage(audioHolder.chat, message);
                }
                break;
            default:
                ImageViewHolder imageHolder = (ImageViewHolder) target;
                if (rebind) {
                    imageHolder.bindMessage(imageHolder.chat, message);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
