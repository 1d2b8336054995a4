/*
 * Countdown timer that publishes remaining time through static fields: countdownText as mm:ss and
 * whole seconds to listener.
 */
package app.ui4;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class TickCountdown extends CountDownTimer {

    public static String countdownText;

    public static TickCountdown instance;

    public static TickListener listener;

    public TickCountdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public static TickCountdown getInstance() {
        return instance;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For 125000 ms left, minutes are 2 and seconds are 125 - 120 = 5, giving "02:05"; %02d
        // only sets a minimum width.
        countdownText =
                String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        if (listener != null)
            listener.onTick(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // -1 marks the end for the listener; cancel uses the static instance, which must already
        // be set.
        if (listener != null)
            listener.onTick(-1);
        instance.cancel();
    }
}
