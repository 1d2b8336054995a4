package app.chat.ui

import android.graphics.drawable.Drawable
import app.chat.core.ChatUtil
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.InputStream

/**
 * Writes the image stream to a file named from the display name and message time and
 * creates a drawable from that file's path.
 */
internal class ImageDrawableLoader(
    private val fileHolder: Ref.ObjectRef<File?>,
    private val stream: InputStream,
    private val displayName: String?,
    private val messageTime: Long,
    private val drawableHolder: Ref.ObjectRef<Any?>
) {
    /**
     * Runs on the caller's dispatcher. The displayer calls it on IO because it writes a file.
     */
    suspend operator fun invoke() {
        val filename = ChatUtil.fileNameFor(displayName, messageTime)
        fileHolder.element = ChatUtil.cacheFile(stream, filename)
        // The drawable stays null when caching gave no file. createFromPath also returns null for
        // a file it cannot decode.
        drawableHolder.element =
            if (fileHolder.element?.absolutePath != null && fileHolder.element != null) {
                Drawable.createFromPath(fileHolder.element!!.absolutePath)
            } else {
                null
            }
    }
}
