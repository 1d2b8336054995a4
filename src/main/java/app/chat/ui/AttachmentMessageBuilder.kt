/*
 * Turns a picked or shared file into an outgoing attachment message. build() settles on a file
 * first, then reads image bounds or media duration, picks a message type from the MIME prefix, and
 * fills an Attachment and AttachmentExtras that go, with the file, to chatViewModel.m. Nothing is
 * sent unless a file exists and the chat has chid, visitorid and rchatid set.
 */
package app.chat.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.chat.core.ChatUtil
import app.chat.model.Attachment
import app.chat.model.AttachmentExtras
import app.chat.model.Dimension
import app.chat.model.MessageContentType
import app.chat.model.MessageType
import app.chat.state.ChatSessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

/**
 * Assembles an [Attachment]/[AttachmentExtras] pair from a file or stream, extracts metadata
 * (dimensions, duration), and passes the message to the chat view model.
 */
class AttachmentMessageBuilder(
    private val inputFile: File?,
    private val messageTime: Long?,
    private val inputStream: InputStream?,
    private val fileNameHint: String,
    private val fileSize: Long,
    private val mimeType: String?,
    private val chatFragment: ChatFragment,
    private val isVoiceNote: Boolean
) {

    /**
     * The stream write, bounds decode and metadata read all run on the caller's dispatcher; only
     * the large-file step switches to Main.
     */
    suspend fun build() {
        // The same time value names the stream's file and is sent as the message time string.
        val time = messageTime ?: ChatSessionManager.getElapsedTime()
        // A passed file wins over the stream; if both are null, or writing yields null, build()
        // ends without sending anything.
        val file = inputFile
            ?: inputStream?.let { ChatUtil.writeToFile(it, ChatUtil.getFileName(fileNameHint, time)) }
        if (file != null) {
            var dimension: Dimension? = null
            // Bounds are read only for images of at most 50,000,000 bytes, so a file of exactly
            // that size gets dimensions and also counts as large below.
            if (fileSize <= 50000000L && mimeType != null && mimeType.startsWith(
                    "image"
                )
            ) {
                // Check image dimension
                val bitmapOptions = BitmapFactory.Options()
                // This will only give the size of the image
                bitmapOptions.inJustDecodeBounds = true
                bitmapOptions.inInputShareable = false
                bitmapOptions.inPurgeable = true
                bitmapOptions.inPreferredConfig = Bitmap.Config.ALPHA_8
                bitmapOptions.inDither = true
                // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills
                // outWidth and outHeight, which are -1 when the file can't be decoded.
                BitmapFactory.decodeFile(file.absolutePath, bitmapOptions)
                dimension = ChatUtil.toDimension(bitmapOptions.outWidth, bitmapOptions.outHeight)
            }
            val metaDataUtil = chatFragment
            // -1 marks an unknown duration; it stays so for non-media types, a missing context, or
            // a missing or non-numeric duration key.
            var mediaDuration: Long = -1
            var mediaDurationText: String? = null
            if (((mimeType != null && mimeType.startsWith("video")) || (mimeType != null && mimeType.startsWith(
                    "audio"
                ))) && metaDataUtil.context != null
            ) {
                val mediaRetriever = MediaMetadataRetriever()
                try {
                    mediaRetriever.setDataSource(metaDataUtil.context, Uri.fromFile(file))
                    mediaDuration =
                        mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLongOrNull() ?: -1
                } finally {
                    // Release runs in finally, so the retriever is freed even if setDataSource
                    // throws; that exception still leaves build().
                    mediaRetriever.release()
                }
                // Example: 125,400 ms gives 125 s, 2 min and 5 s, so "02:05"; minutes are not
                // capped, so 6,000,000 ms gives "100:00".
                if (mediaDuration != -1L) {
                    val seconds = mediaDuration / 1000
                    val minutes = seconds / 60
                    val remainder = seconds % 60
                    mediaDurationText = (if (minutes < 10) "0" else "") +
                            minutes + ":" +
                            (if (remainder < 10) "0" else "") +
                            remainder
                }
            }
            val chat = chatFragment.chat
            // rchatid is only checked, not passed on; if any of the three ids is null, a file just
            // written from the stream is left unsent.
            if (chat != null && chat.chid != null && chat.visitorid != null && chat.rchatid != null) {
                val chatVM = chatFragment.chatViewModel
                val appid = chat.convID
                val chid = chat.chid!!
                val visid = chat.visitorid!!
                // Only the MIME prefix decides; a null or unmatched type such as application/pdf
                // becomes MessageType.File.
                val messageType = when {
                    mimeType != null && mimeType.startsWith("image") -> {
                        MessageType.Image
                    }
                    mimeType != null && mimeType.startsWith("video") -> {
                        MessageType.Video
                    }
                    mimeType != null && mimeType.startsWith("audio") -> {
                        MessageType.Audio
                    }
                    else -> {
                        MessageType.File
                    }
                }
                val attachment = Attachment(
                    mode = mimeType,
                    size = fileSize,
                    fileName = fileNameHint,
                    url = file.absolutePath,
                    dimensions = dimension,
                    blurImage = mimeType
                )
                val attachmentExtras = AttachmentExtras(
                    localFilePath = file.absolutePath,
                    localFileName = file.name,
                    localFileSize = fileSize,
                    mediaDuration = mediaDuration,
                    mediaDurationText = mediaDurationText,
                    uploadFileType = if (isVoiceNote) MessageContentType.VoiceNote else MessageContentType.Attachment
                )
                // Files of 50,000,000 bytes or more are flagged large and run ClearInputLambda on
                // the main dispatcher before the send call.
                val isLargeFile = fileSize >= 50000000L
                if (isLargeFile) {
                    withContext(Dispatchers.Main, ClearInputLambda(metaDataUtil))
                }
                chatVM.m(
                    appid,
                    chid,
                    visid,
                    null,
                    messageType,
                    time.toString(),
                    attachment,
                    attachmentExtras,
                    attachmentFile = file,
                    isLargeFile = isLargeFile
                )
            }
        }
    }
}
