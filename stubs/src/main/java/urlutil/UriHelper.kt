// Stand-in for MoEngage core internal urlutil.UriHelper (MoEngage SDK, not served): a bundle's values added
// to a URL as query parameters.
package urlutil

import android.net.Uri
import android.os.Bundle

object UriHelper {
    @JvmStatic
    fun appendBundleParams(builder: Uri.Builder, bundle: Bundle) {
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            val value = bundle.get(key) ?: continue
            builder.appendQueryParameter(key, value.toString())
        }
    }
}
