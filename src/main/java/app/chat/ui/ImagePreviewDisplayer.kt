/*
 * Builds a full-screen preview overlay for a file about to be shared and wires up its buttons. It
 * styles the send button and the title, then branches on the MIME type. A non-image shows a
 * generic file icon. An image is cached to a file on the IO dispatcher by ImageDrawableLoader and
 * shown from that file. The view is then added through the activity's WindowManager.
 * ClickDispatcher handles back, and ImagePreviewSaveListener handles send, receiving the same
 * stream, the cached-file holder and the message time. Failures are logged, not rethrown.
 */
package app.chat.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.InputStream

/**
 * Shows the image preview as a WindowManager overlay with back and send buttons; the title
 * and the preview depend on whether the MIME type is an image.
 */
internal class ImagePreviewDisplayer(
    private val chatFragment: ChatFragment,
    private val mimeType: String?,
    private val imageIn: InputStream,
    private val filePath: String?,
    private val time: Long
) {
    suspend operator fun invoke() {
        try {
            val act = chatFragment.activity
            // If there is no activity, this cast throws. The catch below logs the exception, and
            // no overlay is shown.
            val inflater = act?.getSystemService("layout_inflater") as LayoutInflater
            val parent = inflater.inflate(R.layout.siq_image_preview, null)
            val imagePreview = parent.findViewById<ZoomableImageView>(R.id.siq_imagepreview)
            val back = parent.findViewById<ImageView>(R.id.siq_imgpreview_back)
            val sendIconHolder = parent.findViewById<FrameLayout>(R.id.siq_imagepreview_send_layout)
            sendIconHolder.setBackground(
                ViewUtil.createOvalDrawable(ViewUtil.getThemeColor(
                    R.attr.siq_chat_screenshot_preview_icon_background_color, sendIconHolder.getContext())))
            (parent.findViewById<View>(R.id.siq_imagepreview_send_icon) as ImageView).setImageDrawable(
                LiveChatUtil.changeDrawableColor(sendIconHolder.getContext(), R.drawable.salesiq_vector_send, Color.WHITE))
            val title = parent.findViewById<TextView>(R.id.siq_imgpreview_title)
            val typeface = UiUtils.typeface
            // Both branches below overwrite this title, each with its own text and the same
            // typeface span covering the whole string.
            var ss = SpannableString(title.getContext().getString(R.string.livechat_messages_sharescreenshot))
            ss.setSpan(TypefaceSpanCompat(typeface), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            title.setText(ss)
            // These Ref holders let the loader on the IO dispatcher hand back the cached file and
            // the drawable. The file holder is also passed on to the send listener.
            val file = Ref.ObjectRef<File?>()
            val drawable = Ref.ObjectRef<Any?>()
            val messageTime = ChatSessionManager.getElapsedTime()
            // A null MIME type counts as a non-image. For example, null or "application/pdf" shows
            // the file icon, while "image/png" takes the image path.
            if (mimeType == null || !mimeType.startsWith("image")) {
                ss = SpannableString(title.getContext().getString(R.string.livechat_messages_option_sharefile))
                ss.setSpan(TypefaceSpanCompat(typeface), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                title.setText(ss)
                imagePreview.setImageDrawable(
                    ContextCompat.getDrawable(imagePreview.getContext(), R.drawable.salesiq_fileicon))
            } else {
                ss = SpannableString(title.getContext().getString(R.string.livechat_messages_shareimage))
                ss.setSpan(TypefaceSpanCompat(typeface), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                title.setText(ss)
                withContext(Dispatchers.IO) {
                    ImageDrawableLoader(file, imageIn, filePath, messageTime, drawable).invoke()
                }
                // The drawable is set only when the file could be decoded into one; otherwise the
                // preview view is left untouched.
                if (drawable.element is Drawable) {
                    imagePreview.setImageDrawable(drawable.element as Drawable?)
                }
            }
            // The overlay is sized to the display and marked not focusable and not touch-modal, so
            // touches outside it go to the windows behind.
            val params = WindowManager.LayoutParams()
            params.height = UiUtils.displayHeight()
            params.width = UiUtils.displayWidth()
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION
            params.flags = (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val wm = chatFragment.activity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            wm?.addView(parent, params)
            back.setOnClickListener(ClickDispatcher(6, wm, parent))
            sendIconHolder.setOnClickListener(ImagePreviewSaveListener(
                wm, parent, chatFragment, imageIn, file, mimeType, time, filePath, messageTime))
        } catch (e: Throwable) {
            LiveChatUtil.log(e)
        }
    }
}
