// Stand-in for a Zoho SalesIQ chat internal (listeners.ChatSendListener; Mobilisten, not served): what the
// conversation list hears: its conversations changed, and a tick of a chat's countdown (ChatCountDownTimer).
package listeners;

public interface ChatSendListener {
    void onConversationsChanged();

    /** secondsLeft: the whole seconds left on the countdown. */
    void onTick(int secondsLeft);
}
