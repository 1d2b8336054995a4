// Stand-in for a Play services internal client.ClientConfig (nothing in the tree declares it): the settings an API
// client is made with, as app.sdk.core.ComponentHub.buildRequestParams gathers them.
package client

import android.accounts.Account
import signin.SignInSettings

class ClientConfig(
    @JvmField val account: Account?,
    @JvmField val scopes: Set<*>?,
    @JvmField val optionalApis: Map<*, *>?,
    @JvmField val realClientPackageName: String?,
    @JvmField val realClientClassName: String?,
    @JvmField val signInSettings: SignInSettings?
)
