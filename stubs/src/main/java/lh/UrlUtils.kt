// Stand-in for MoEngage core internal lh.UrlUtils (MoEngage SDK, not served; nothing in the tree
// declares it): whether a media URL names a GIF.
package lh

import android.net.Uri

object UrlUtils {
    @JvmStatic
    fun isGif(url: String): Boolean = (Uri.parse(url).lastPathSegment ?: url).endsWith(".gif", ignoreCase = true)
}
