// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): loads a campaign's image: a file saved for the campaign, or else the URL.
package images

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.config.model.SdkInstance
import files.FileManager
import mapping.CampaignMapper

class ImageLoader(@JvmField val context: Context, @JvmField val sdkInstance: SdkInstance) {
    fun loadBitmap(context: Context, url: String, campaignId: String): Bitmap? {
        val file = FileManager(context).getFile(campaignId, CampaignMapper.hashImageUrl(url))
        return if (file.exists()) BitmapFactory.decodeFile(file.path) else CampaignMapper.downloadBitmap(url)
    }
}
