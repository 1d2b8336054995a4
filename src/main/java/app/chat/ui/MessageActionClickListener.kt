/*
 * Handles a tap on one of a message's actions, chosen by kind. Kind 0 copies the message text to
 * the clipboard. Any other value starts a ConversationUpdateJob for the message's chat and message
 * id. Both paths close the dialog if one was given.
 */
package app.chat.ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.chat.model.Message2
import com.zentenia.marcus.theatres.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageActionClickListener(
    private val fragment: app.chat.ui.ChatFragment,
    private val message: Message2,
    private val dialog: Dialog?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            // The success toast is shown even when the activity is gone and nothing was copied.
            0 -> {
                if (fragment.activity != null) {
                    val clipboard = fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The message text serves as both the clip's label and its content.
                    val clip = ClipData.newPlainText(message.message, message.message)
                    clipboard.setPrimaryClip(clip)
                }
                Toast.makeText(
                    fragment.context,
                    R.string.livechat_messages_action_copy_success,
                    Toast.LENGTH_SHORT
                ).show()
                dialog?.dismiss()
            }
            else -> {
                // The job runs in the view model's scope on the IO dispatcher, so it outlives the
                // click and the dialog closes without waiting for it.
                fragment.chatViewModel.viewModelScope.launch(Dispatchers.IO) {
                    ConversationUpdateJob(
                        fragment.chatViewModel,
                        message.chatId,
                        message.messageId
                    ).invoke()
                }
                dialog?.dismiss()
            }
        }
    }
}
