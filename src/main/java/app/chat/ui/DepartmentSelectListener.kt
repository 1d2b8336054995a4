package app.chat.ui

import android.app.Dialog
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.zoho.livechat.android.models.Department
import com.zoho.livechat.android.utils.LiveChatUtil
import app.chat.model.RespondedMessage

/**
 * Select listener for the department dialog: selecting a department assigns it to the
 * current chat, updates the chat status where needed, passes the chat on to the fragment
 * and dismisses the dialog.
 */
internal class DepartmentSelectListener(
    private val deptListView: ListView,
    private val chatFragment: ChatFragment,
    private val isExceededHoursOfOperation: Boolean,
    private val questionMessage: RespondedMessage?,
    private val alertDialog: Dialog?
) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapter: AdapterView<*>?, view: View?, position: Int, itemId: Long) {
        val dept = deptListView.getItemAtPosition(position) as Department
        val salesIQChat = chatFragment.chat
        // The department id and name are set even when the chat is not saved below.
        salesIQChat?.deptid = dept.id
        salesIQChat?.departmentName = dept.name
        // The chat is saved when within operating hours, or when its status is 6 whatever the
        // hours. Status 6 becomes 5 before saving.
        if (!isExceededHoursOfOperation || (salesIQChat != null && salesIQChat.status == 6)) {
            if (salesIQChat != null && salesIQChat.status == 6) {
                salesIQChat.status = 5
            }
            ChatRepository.updateChat(chatFragment.chat, false)
        }
        val chatInArgs = chatFragment.chat
        chatFragment.sendChatMessage(
            chatInArgs,
            chatInArgs?.question,
            LiveChatUtil.getChatConsentConfig(),
            dept.isAvailable,
            questionMessage
        )
        // The dialog is dismissed only after the message is sent. A null dialog is skipped.
        alertDialog?.dismiss()
    }
}
