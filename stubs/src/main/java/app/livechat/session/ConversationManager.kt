// Stand-in for the chat SDK's (Zoho SalesIQ, not served) conversation manager singleton that
// AppHelper.getMessagingInstance creates. The project's decompiled copy,
// src/main/java/app/livechat/session/ConversationManager.kt, stays out of the build (it needs
// about twenty more Zoho internals); delete this file when that copy comes in.
package app.livechat.session

import android.app.Application

class ConversationManager(@JvmField val application: Application?) {
    companion object {
        @JvmField
        var instance: ConversationManager? = null

        @JvmField
        val lock = Any()
    }
}
