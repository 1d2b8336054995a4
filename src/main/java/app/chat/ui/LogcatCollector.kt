package app.chat.ui

import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When the open chat has status 2, reads up to 4000 recent logcat lines,
 * splits them into chunks of at least 500 characters and hands the chunks
 * to requestLogDialog on the main thread.
 */
internal suspend fun ChatFragment.collectLogcat() {
    salesIQChat?.takeIf { it.status == 2 }?.let { currentChat ->
        val logs = mutableListOf<String>()
        var strb = StringBuilder()
        var process: Process? = null
        try {
            // -d dumps and exits, -t 4000 keeps the last 4000 lines.
            process = Runtime.getRuntime().exec("logcat -d -v time -t 4000")
            val bufferedReader =
                BufferedReader(InputStreamReader(process.inputStream), 8 * 1024)
            var line: String? = null
            bufferedReader.use {
                // Assigning inside the lambda lets the loop stop when readLine returns null.
                while ({ line = bufferedReader.readLine(); line }() != null) {
                    strb.append(line + "\n")
                    // A chunk is flushed after the line that reaches 500, so 480 characters plus a
                    // 60-character line give a 540-character chunk.
                    if (strb.length >= 500) {
                        logs.add(strb.toString())
                        strb = StringBuilder()
                    }
                }
            }
        } catch (e: Exception) {
            // Lines read before the error are kept.
            LiveChatUtil.log(e)
        } finally {
            process?.destroy()
        }
        // The remainder is always added; with no output the list holds one empty string.
        logs.add(strb.toString())
        // The dialog is shown on the main thread.
        withContext(Dispatchers.Main.immediate) {
            requestLogDialog(logs)
        }
    }
}
