// Stand-in for a Zoho SalesIQ internal (app.device.vibrate; Mobilisten, not served): vibrates the device
// once in the given on/off pattern (milliseconds).
package app.device

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

fun vibrate(context: Context, pattern: LongArray) {
    context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createWaveform(pattern, -1))
}
