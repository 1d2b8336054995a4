// Stand-in for a Zoho SalesIQ internal (app.coroutines.AppScopes; Mobilisten, not served): the chat's
// application-wide coroutine scope, whose jobs outlive any screen.
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScopes {
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
