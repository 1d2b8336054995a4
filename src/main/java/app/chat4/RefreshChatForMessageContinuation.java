/*
 * Holds the paused state of ChatNotificationManager.refreshChatForMessage: step label, the
 * manager, the MessageEntity being handled and the resumed value.
 */
package app.chat4;

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

public final class RefreshChatForMessageContinuation extends np.c_2 {
    public int label;
    public ChatNotificationManager service;
    public MessageEntity entity;
    public Object result;
    public final ChatNotificationManager this$0;

    public RefreshChatForMessageContinuation(ChatNotificationManager chatNotificationManager, lp.f_2 continuation) {
        super(continuation);
        this.this$0 = chatNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit of label is set before re-entering refreshChatForMessage with this object,
        // passing null for the message argument.
        this.label |= Integer.MIN_VALUE;
        return ChatNotificationManager.refreshChatForMessage(this.this$0, null, this);
    }
}
