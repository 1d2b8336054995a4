// Stand-in for the chat SDK's (Zoho SalesIQ, not served) messages repository singleton that
// AppHelper.defaultPreferences creates: the instance and the lock it is created under.
package chat.message.store

class MessageRepository {
    companion object {
        @JvmField
        var instance: MessageRepository? = null

        @JvmField
        val lock = Any()
    }
}
