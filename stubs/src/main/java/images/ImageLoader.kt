// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it; the video
// nudge and inapp.widgets.MediaWidget name it push.rich.RichPushBuilder): loads a campaign's media: an
// image from a file saved for the campaign, or else the URL; a GIF or video downloaded once into the
// campaign's folder.
package images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.config.model.SdkInstance
import files.FileManager
import java.io.File
import java.net.URL
import mapping.CampaignMapper

class ImageLoader(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance) {
    fun loadBitmap(context: Context, url: String, campaignId: String): Bitmap? {
        val file = FileManager(context).getFile(campaignId, CampaignMapper.hashImageUrl(url))
        return if (file.exists()) BitmapFactory.decodeFile(file.path) else CampaignMapper.downloadBitmap(url)
    }

    /** The campaign's copy of the file at url, downloaded the first time; null when it fails. */
    fun cacheFile(url: String, campaignId: String): File? {
        val manager = FileManager(context)
        val name = CampaignMapper.hashImageUrl(url)
        if (manager.fileExists(campaignId, name)) return manager.getFile(campaignId, name)
        return URL(url).openStream().use { manager.saveFile(campaignId, name, it) }
    }

    fun downloadVideo(url: String, campaignId: String): Uri? = cacheFile(url, campaignId)?.let { Uri.fromFile(it) }
}
