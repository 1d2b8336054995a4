// Stand-in for Zoho SalesIQ's start check (Mobilisten, not served; renamed here startup.StartupCheck):
// a conversation call needs the chat started with the app's application.
package startup

import com.zoho.salesiqembed.ZohoSalesIQ

object StartupCheck {
    fun run() {
        check(ZohoSalesIQ.application != null) { "The chat is not started: ZohoSalesIQ.init was not called" }
    }
}
