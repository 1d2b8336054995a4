/*
 * Holds the paused state of ChatNotificationManager.processProactiveMessage, with slots for the
 * conversation, key, preferences, message, text and several untyped or serialized values kept
 * between suspension points.
 */
package app.chat4;

import android.content.SharedPreferences;

import java.io.Serializable;

import app.chat.model.Message2;

public final class ProcessProactiveMessageContinuation extends np.c_2 {
    public Object conversation;
    public Object key;
    public SharedPreferences preferences;
    public Message2 message;
    public String text;
    public Object result;
    public int label;
    public Object value;
    public Object value2;
    public Object value3;
    public Serializable serialized;
    public final ChatNotificationManager this$0;

    public ProcessProactiveMessageContinuation(ChatNotificationManager chatNotificationManager, lp.f_2 continuation) {
        super(continuation);
        this.this$0 = chatNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks label with its sign bit and re-enters processProactiveMessage with this object as
        // the only non-manager argument, so the saved fields carry the state across.
        this.label |= Integer.MIN_VALUE;
        return ChatNotificationManager.processProactiveMessage(this.this$0, null, this);
    }
}
