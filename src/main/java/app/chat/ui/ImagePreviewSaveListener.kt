package app.chat.ui

import android.view.View
import android.view.WindowManager
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.InputStream

/**
 * Send-button listener on the image preview: removes the overlay view and hands the stream
 * and the cached file to the fragment, logging any failure.
 */
internal class ImagePreviewSaveListener(
    private val windowManager: WindowManager?,
    private val continer: View,
    private val chatFragment: ChatFragment,
    private val fileIn: InputStream,
    private val fileHolder: Ref.ObjectRef<File?>,
    private val mimeType: String?,
    private val time: Long,
    private val displayName: String?,
    private val messageTime: Long?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The overlay is removed before the upload, so it closes even if the upload throws. A null
        // window manager skips the removal.
        windowManager?.removeViewImmediate(continer)
        try {
            // The file is read from the holder at click time. For non-image MIME types nothing
            // cached it, so it is still null.
            chatFragment.uploadStream(fileIn, fileHolder.element, mimeType, time, displayName, messageTime)
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }
}
