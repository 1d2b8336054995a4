// Stand-in for MoEngage in-app internal na.LogTagHolder (MoEngage SDK, not served; disk.LogTagHolder and
// holder.LogTagHolder are other classes): an SDK instance's in-app files, under the app's files folder; the HTML
// engines read the folder of a campaign's HTML assets ("<campaignId>/html") from it; a meta sync clears those of dropped campaigns.
package na

import android.content.Context
import app.config.model.SdkInstance
import java.io.File

class LogTagHolder(private val context: Context, @JvmField val sdkInstance: SdkInstance) {
    private val root = File(context.filesDir, "moengage/inapp/" + sdkInstance.instanceMeta.instanceId)

    /** The absolute path of the file or folder at path under the in-app files, or defaultValue when there is none. */
    fun getString(path: String, defaultValue: String): String {
        val file = File(root, path)
        return if (file.exists()) file.absolutePath else defaultValue
    }

    /** Deletes the files of each campaign that the instance's in-app repository no longer holds (after a meta sync). */
    fun clear() {
        val repository = app.inapp.InAppInstanceRegistry.getRepository(context, sdkInstance)
        root.listFiles()?.forEach { folder ->
            if (repository.getCampaignById(folder.name) == null) folder.deleteRecursively()
        }
    }
}
