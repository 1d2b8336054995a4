/*
 * Small helpers that build platform objects with fixed arguments: a notification channel, a
 * one-shot vibration waveform, the two extreme Instant values used as bounds, and setters for
 * channel vibration and a configuration's color mode.
 */
package app.broadcast;

import android.app.NotificationChannel;
import android.content.res.Configuration;
import android.os.VibrationEffect;

import java.time.Instant;

public abstract class CompatUtils {

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("moe_default_channel", "General", 3);
    }

    public static VibrationEffect createWaveform(long[] timings) {
        // A repeat index of -1 plays the waveform once, with no looping.
        return VibrationEffect.createWaveform(timings, -1);
    }

    public static Instant minInstant() {
        return Instant.ofEpochSecond(-3217862419201L, 999999999L);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static Instant maxInstant() {
        return Instant.ofEpochSecond(3093527980800L, 0L);
    }
}
