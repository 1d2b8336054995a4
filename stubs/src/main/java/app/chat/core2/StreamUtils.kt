// Stand-in for Firebase Crashlytics (not in the build; nothing in the tree declares it), under the package app.core2.BackgroundTask names: closes a stream, logging a failure.
package app.chat.core2

import android.util.Log
import java.io.Closeable
import java.io.IOException

object StreamUtils {
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
