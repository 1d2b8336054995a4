// Stand-in for MoEngage core internal campaign.CampaignMapper (MoEngage SDK, not served; nothing in the tree
// declares it): the SHA-256 hash, in hex, that a crash log is kept under, and whether the caller runs on the
// main thread.
package campaign

import android.os.Looper
import java.security.MessageDigest

object CampaignMapper {
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
