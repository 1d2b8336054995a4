/*
 * Re-encodes an image file as a quality-100 JPEG under a name built from name and messageTime,
 * then deletes the source. It reports the new file and its length through the two Ref holders. The
 * first decode reads only the bounds, which ChatUtil.createBitmap uses with the path to load the
 * bitmap. Any failure is logged and leaves fileRef null and sizeRef 0.
 */
package app.chat.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import app.chat.core.ChatUtil
import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

class ImageCompressTask(
    private val fileRef: Ref.ObjectRef<File?>,
    private val file: File?,
    private val name: String,
    private val messageTime: Long,
    private val sizeRef: Ref.LongRef,
) {
    suspend fun run() {
        val filename = ChatUtil.buildFileName(name, messageTime)
        var tempFiles: File? = null
        if (file != null && file.exists()) {
            // A missing or empty source file skips all work, giving null and 0.
            if (file.length() > 0L) {
                var inputStream: FileInputStream? = null
                var fileOutputStream: FileOutputStream? = null

                try {
                    val options = BitmapFactory.Options().apply {
                        // Only outWidth and outHeight are filled here; no pixels are loaded.
                        inJustDecodeBounds = true
                        inInputShareable = false
                    }

                    inputStream = FileInputStream(file.absolutePath)
                    BitmapFactory.decodeFileDescriptor(inputStream.fd, null as Rect?, options)
                    val sourceBitmap = ChatUtil.createBitmap(options.outWidth, options.outHeight, file.absolutePath)
                    val outputFile = ChatUtil.getFile(filename)!!

                    // Removes any earlier output with the same name so createNewFile starts from
                    // an empty file.
                    if (outputFile.exists()) {
                        outputFile.delete()
                    }

                    outputFile.createNewFile()
                    fileOutputStream = FileOutputStream(outputFile.absolutePath)
                    // A null bitmap throws here and is caught below, before the source is deleted,
                    // so the source stays in place.
                    val bitmap = sourceBitmap!!
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                    file.delete()
                    tempFiles = outputFile
                } catch (e: Exception) {
                    LiveChatUtil.log(e)
                } finally {
                    // Each stream is closed in its own try, so a failure closing the output still
                    // lets the input close.
                    try {
                        fileOutputStream?.close()
                    } catch (e: IOException) {
                        LiveChatUtil.log(e)
                    }

                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        LiveChatUtil.log(e)
                    }
                }
            }
        }

        // Written after every branch, so callers see null and 0 whenever no output file was
        // produced.
        fileRef.element = tempFiles
        sizeRef.element = if (tempFiles != null) tempFiles.length() else 0L
    }
}
