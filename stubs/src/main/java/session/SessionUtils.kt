// Stand-in for the live-chat SDK's visitor-session helper (Zoho SalesIQ, not served;
// session.SessionUtils) that LoginNavigator.signOut calls before ZohoSalesIQ.clearData. The
// stand-in chat keeps no visitor session, so there is nothing to clear.
package session

import android.content.Context

object SessionUtils {
    @JvmStatic
    fun clearVisitorSession(context: Context) {
    }
}
