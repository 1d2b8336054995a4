// Stand-in for Zoho SalesIQ's local sync-time store (Mobilisten, not served; renamed here
// sync.AttachmentLocalDataSource): the time of the last message fetched for each chat, kept in the chat's preferences.
package sync

import app.chat.state.UiUtils
import results.ApiResponse

class AttachmentLocalDataSource {
    fun getSyncTime(chatId: String): ApiResponse<Long?> =
        ApiResponse(UiUtils.getSharedPreferences()?.takeIf { it.contains("synctime_$chatId") }?.getLong("synctime_$chatId", 0L))

    fun updateSyncTime(chatId: String, time: Long?): ApiResponse<Unit> {
        UiUtils.getSharedPreferences()?.edit()?.apply {
            if (time == null) remove("synctime_$chatId") else putLong("synctime_$chatId", time)
        }?.apply()
        return ApiResponse(Unit)
    }
}
