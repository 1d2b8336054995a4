// Stand-in for Zoho SalesIQ's session store (Mobilisten, not served; renamed here session.LiveChatSession):
// the visitor's screen name, ids, name and data, read from the chat's preferences.
package session

import android.app.Application
import android.content.SharedPreferences
import app.chat.state.UiUtils
import com.zoho.livechat.android.utils.LiveChatUtil
import keys.PreferenceKey
import network.ApiResult

class LiveChatSession(val application: Application) {
    fun getPreferences(): SharedPreferences? = UiUtils.getSharedPreferences()

    fun getScreenName(): String? = LiveChatUtil.getScreenName()

    fun getVisitorWmsId(): String? = getPreferences()?.getString("visitorwmsid", null)

    fun getVisitorName(): String? = LiveChatUtil.getVisitorName()

    fun getVisitorData(): String? = getPreferences()?.getString("visitordata", null)

    /** The visitor's last-seen key on the chat service (zldt), as the chat stored it; null when none. */
    val zldt: String? get() = getPreferences()?.getString("zldt", null)

    /** The visitor's id on the chat service, as the chat stored it. */
    fun getVisitorId(): String? = getPreferences()?.getString("visitorid", null)

    /** The stored value of a preference, null when none is stored. */
    fun getPreference(key: PreferenceKey): ApiResult<Any?> = ApiResult(getPreferences()?.all?.get(key.key))

    companion object {
        /** The session of the application the chat was set up with. */
        @JvmStatic
        fun getInstance(): LiveChatSession = LiveChatSession(com.zoho.salesiqembed.ZohoSalesIQ.application)
    }
}
