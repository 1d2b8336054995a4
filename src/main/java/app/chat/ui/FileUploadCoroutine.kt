/*
 * Routes a request code and result code to attachment handling for a chat screen. Code 0 uploads a
 * captured attachment on the IO dispatcher. Code 1 copies the item at
 * DownloadDirectoryProvider.uri, compresses images, checks a size limit, and then either shows a
 * share prompt or sends the file as a message. Code 301 opens a system file chooser, and code 302
 * opens the camera when that permission is held. Blocking file work switches to Dispatchers.IO,
 * while the prompts, toasts and sends run back on the caller's dispatcher.
 */
package app.chat.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.widget.Toast
import app.chat.ui.DownloadDirectoryProvider
import app.chat.state.ChatSessionManager
import app.chat.core.MediaUtils
import com.zentenia.marcus.theatres.R
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun fileUploadCoroutine(requestCode: Int, resultCode: Int, chatFragment: ChatFragment, data: Intent?) {

    // Any other request code does nothing, and so does any result other than RESULT_OK for codes 0
    // and 1.
    when (requestCode) {
        0 -> {

            if (resultCode == Activity.RESULT_OK) {
                // The Intent may be null here and is passed to uploadCapturedAttachment unchanged.
                withContext(Dispatchers.IO) {

                    uploadCapturedAttachment(
                        data,
                        chatFragment
                    )
                }
            }
        }

        1 -> if (resultCode == Activity.RESULT_OK) {
            if (DownloadDirectoryProvider.uri != null) {

                // Tells content observers of this URI that it changed, before the copy is read
                // back below.
                chatFragment.activity?.contentResolver?.notifyChange(
                    DownloadDirectoryProvider.uri!!,
                    null
                )
                val f = withContext(Dispatchers.IO){ DownloadDirectoryProvider.getCopiedFile(DownloadDirectoryProvider.uri!!) }
                // A failed copy ends the whole function, so no scan, prompt or send follows.
                if (f == null) return

                // Queues the copy's path for a media scan, and MediaScanCallback(1) receives the
                // scan result.
                MediaScannerConnection.scanFile(chatFragment.context, arrayOf(f?.absolutePath), null, MediaScanCallback(1))

                try {
                    val type = MediaUtils.getMimeType(DownloadDirectoryProvider.uri!!)
                    val startTime = ChatSessionManager.getStartTime()
                    val fileName = f?.name
                    var fileSize: Long = 0
                    var uploadFile: File? = null

                    // Prepares the file to upload (compressed copy for images) and measures its size
                    withContext(Dispatchers.IO){
                        uploadFile = f
                        // For images, the upload is a compressed copy at the path
                        // getImageCompressedFilePath returns. An existing file at that path is
                        // reused rather than compressed again, and a null path falls back to the
                        // original copy.
                        if (f != null && MediaUtils.isImage(f)) {
                            val compressFile = MediaUtils.getImageCompressedFilePath(f, false)
                            if (compressFile != null) {
                                if (!File(compressFile).exists()) {
                                    MediaUtils.compressImage(f, false)
                                }
                                uploadFile = File(compressFile)
                            }
                        }
                        // The size is measured on the file actually sent, so an image is checked
                        // at its compressed size; a null file gives 0.
                        fileSize = uploadFile?.length() ?: 0
                    }

                    // The limit is strict, in bytes: a 49,999,999-byte file goes on, while one of
                    // exactly 50,000,000 bytes is deleted and rejected with a toast.
                    if (fileSize < 50000000L) {
                        val chat = chatFragment.chat
                        // With no chat, or with a chat whose status is 7 or 6, nothing is sent: a
                        // share prompt is shown, marked as shown, and the picker is dismissed, in
                        // that order. Any other status dismisses the picker first and then sends.
                        if(chat == null){
                            chatFragment.showFileSharePromptForNewChat(chatFragment.getString(R.string.livechat_messages_sharefile_ques))
                            chatFragment.onFileSharePromptShown()
                            chatFragment.dismissAttachmentPicker()
                        } else if (chat.status == 7) {
                            chatFragment.showFileSharePromptForEndedChat(chatFragment.getString(R.string.livechat_messages_sharefile_ques))
                            chatFragment.onFileSharePromptShown()
                            chatFragment.dismissAttachmentPicker()
                        } else if (chatFragment.chat?.status == 6) {
                            chatFragment.showFileSharePromptForClosedChat(chatFragment.getString(R.string.livechat_messages_sharefile_ques))
                            chatFragment.onFileSharePromptShown()
                            chatFragment.dismissAttachmentPicker()
                        }else {
                            chatFragment.dismissAttachmentPicker()
                            chatFragment.sendFileMessage(
                                file = uploadFile,
                                mimeType = type,
                                fileSize = fileSize,
                                fileName = fileName,
                                startTime = startTime
                            )
                        }

                    } else {
                        // Deletes the rejected file, which is the compressed copy for images and
                        // the copied file otherwise.
                        uploadFile?.delete()
                        Toast.makeText(
                            ZohoLiveChat
                                .getApplicationManager()
                                ?.getContext(),
                            R.string.obrenex_file_upload_size_limit_exceeded,
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                } catch (e: Exception) {
                    // Failures in the type lookup, the compression or the send are logged and
                    // swallowed, so the caller never sees them.
                    LiveChatUtil.log(e)
                }
            }


        }

        // Builds a chooser for any MIME type, limited to openable items, and starts it from the
        // activity with request code 0. If no app can handle it, a toast is shown instead; with no
        // activity, nothing happens.
        301 -> if (chatFragment.activity != null) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            try {
                chatFragment.activity?.startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    0
                )
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    chatFragment.activity, "Please install a File Manager.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // With the camera permission granted, the camera opens. Otherwise, when no rationale
        // should be shown, the CAMERA permission name is stored under its own key in
        // PermissionDialogHelper.preferences; when a rationale should be shown, nothing happens
        // here.
        302 -> if (chatFragment.activity != null && ColorHolder.checkSelfPermission(
                chatFragment.requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            chatFragment.openCamera()
        } else if (!chatFragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            try {
                val editor = PermissionDialogHelper.preferences.edit()
                editor.putString(Manifest.permission.CAMERA, Manifest.permission.CAMERA)
                editor.apply()
            } catch (e: Exception) {
                LiveChatUtil.log(e)
            }
        }
    }
}
