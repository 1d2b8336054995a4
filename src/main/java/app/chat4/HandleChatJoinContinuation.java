/*
 * Holds the paused state of ChatNotificationManager.handleChatJoin: a step label, saved locals,
 * the resumed value and the owning manager, so the method can continue when resumed.
 */
package app.chat4;

import app.chat.model.Message2;

public final class HandleChatJoinContinuation extends np.c_2 {
    public int label;
    public ChatNotificationManager service;
    public String text;
    public Message2 message;
    public Object result;
    public final ChatNotificationManager this$0;

    public HandleChatJoinContinuation(ChatNotificationManager chatNotificationManager, lp.f_2 continuation) {
        super(continuation);
        this.this$0 = chatNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit of label is set before re-entering handleChatJoin with this object; the
        // other arguments go in as null.
        this.label |= Integer.MIN_VALUE;
        return ChatNotificationManager.handleChatJoin(null, this.this$0, null, null, this);
    }
}
