// Stand-in for a Zoho SalesIQ chat internal (timers.ChatCountDownTimer; Mobilisten, not served): a chat's
// countdown (kind 0: the wait for an operator, 1: the end of an active chat) that tells its listeners each
// second how many seconds are left, and a last time with 0.
package timers;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import listeners.ChatSendListener;

public final class ChatCountDownTimer extends CountDownTimer {
    public final int kind;
    public final List<ChatSendListener> listeners = new ArrayList<>();

    public ChatCountDownTimer(int kind, long millis) {
        super(millis, 1000L);
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        for (ChatSendListener listener : new ArrayList<>(listeners)) {
            listener.onTick((int) (millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        for (ChatSendListener listener : new ArrayList<>(listeners)) {
            listener.onTick(0);
        }
    }
}
