/*
 * Builds WebView log text on demand. Type 0 reports focus on page finish, and any other type
 * reports a load error.
 */
package app.inapp3

import kotlin.jvm.functions.Function0

class InAppWebViewLogMessage(
    private val inAppMessage: WebViewErrorHandler,
    private val messageType: Int
) : Function0<String> {
    override fun invoke(): String = when (messageType) {
        0 -> buildString {
            append(inAppMessage.tag)
            append(" onPageFinished() : Requesting Focus for HTML InApp WebView")
        }
        else -> buildString {
            append(inAppMessage.tag)
            append(" onReceivedError() : for campaign: ")
            // The campaign id is read when invoke runs, not when this object is constructed.
            append(inAppMessage.campaign.id)
        }
    }
}
