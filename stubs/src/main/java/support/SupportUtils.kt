// Stand-in for a Zoho SalesIQ internal (support.SupportUtils; Mobilisten, not served): reads a stored ANR or crash
// report (files/salesiq_reports/<name>) and makes a text request body through okhttp.
package support

import app.chat.ui.AppContextProvider
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

object SupportUtils {
    @JvmStatic
    fun readReportFile(name: String): JSONObject? {
        val file = File(File(AppContextProvider.getContext().filesDir, "salesiq_reports"), name)
        return runCatching { JSONObject(file.readText()) }.getOrNull()
    }

    @JvmStatic
    fun createTextBody(value: String, contentType: MediaType?): RequestBody = value.toRequestBody(contentType)
}
