// Stand-in for Zoho SalesIQ internal app.chat.ui.ImageViewerFragment: the first-commit copy
// (src/main/java/app/chat/ui/ImageViewerFragment.kt) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.ui

import android.text.format.DateUtils
import androidx.appcompat.widget.Toolbar
import app.livechat.ui.BaseMenuFragment
import com.zoho.livechat.android.modules.messages.ui.ImageViewerViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Pages through a chat's images; the toolbar shows the current one's title and time. */
class ImageViewerFragment : BaseMenuFragment() {
    lateinit var viewModel: ImageViewerViewModel
    lateinit var toolbar: Toolbar
    @JvmField
    var imageFile: File? = null
    @JvmField
    var timestamp: Long = 0
    @JvmField
    var chatId = ""
    @JvmField
    var senderName = ""

    override fun hasMenuOptions(): Boolean = activity?.supportFragmentManager?.isStateSaved ?: false

    /** "Today", "Yesterday", or the date (with the year only when it is not this year). */
    fun formatDateLabel(timestamp: Long): String? {
        val now = System.currentTimeMillis()
        if (DateUtils.isToday(timestamp)) return "Today"
        if (DateUtils.isToday(timestamp + DateUtils.DAY_IN_MILLIS)) return "Yesterday"
        val sameYear = SimpleDateFormat("yyyy", Locale.getDefault()).let { it.format(Date(timestamp)) == it.format(Date(now)) }
        return SimpleDateFormat(if (sameYear) "dd MMM" else "dd MMM yyyy", Locale.getDefault()).format(Date(timestamp))
    }
}
