// Stand-in for a Zoho SalesIQ internal (app.chat.ui.handleOversizedFile; Mobilisten, not served): a file of 50 MB or
// more is not uploaded, and the visitor is told so.
package app.chat.ui

import app.chat.core.ChatToastHelper
import com.zentenia.marcus.theatres.R
import com.zoho.salesiqembed.ZohoSalesIQ

internal fun handleOversizedFile() {
    ZohoSalesIQ.application?.let { ChatToastHelper.showToast(1, it.getString(R.string.livechat_file_too_large)) }
}
