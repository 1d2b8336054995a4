// Stand-in for MoEngage internal lh.CoreUtils (exists nowhere here): the SDK version and the
// pending intent of a push alarm, as app.util.SdkUtils reads them.
package lh

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object CoreUtils {
    @JvmStatic
    fun getSdkVersion(): Int = 13_00_00

    @JvmStatic
    fun getPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
