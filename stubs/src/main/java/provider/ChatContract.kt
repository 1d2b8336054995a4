// Stand-in for Zoho SalesIQ's chat content provider contract (Mobilisten, not served; renamed here
// provider.ChatContract): the address of the chats table.
package provider

import android.net.Uri

object ChatContract {
    @JvmField val chatsUri: Uri = Uri.parse("content://com.zoho.livechat.android/chats")
}
