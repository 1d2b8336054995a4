// Stand-in for MoEngage push internal support.ImageFetcher (MoEngage SDK, not served; nothing in the tree
// declares it): downloads a push's large icon for app.sdk.core.ComponentHub, keeping it in memory when asked.
package support

import android.graphics.Bitmap
import app.config.model.SdkInstance
import mapping.CampaignMapper
import pushbuilder.CacheMode

class ImageFetcher(@JvmField val sdkInstance: SdkInstance, @JvmField val kind: Int) {
    fun fetchBitmap(url: String, mode: CacheMode): Bitmap? {
        cache[url]?.let { return it }
        val bitmap = CampaignMapper.downloadBitmap(url) ?: return null
        if (mode == CacheMode.MEMORY) cache[url] = bitmap
        return bitmap
    }

    companion object {
        private val cache = java.util.concurrent.ConcurrentHashMap<String, Bitmap>()
    }
}
