/*
 * Holds the paused state of ChatNotificationManager.updateQueuePosition: step label, manager,
 * text, message and the resumed value.
 */
package app.chat4;

import app.chat.model.Message2;

public final class UpdateQueuePositionContinuation extends np.c_2 {
    public int label;
    public ChatNotificationManager service;
    public String text;
    public Message2 message;
    public Object result;
    public final ChatNotificationManager this$0;

    public UpdateQueuePositionContinuation(ChatNotificationManager chatNotificationManager, lp.f_2 continuation) {
        super(continuation);
        this.this$0 = chatNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit of label is set before re-entering updateQueuePosition with this object and
        // null for its three other arguments.
        this.label |= Integer.MIN_VALUE;
        return ChatNotificationManager.updateQueuePosition(this.this$0, null, null, null, this);
    }
}
