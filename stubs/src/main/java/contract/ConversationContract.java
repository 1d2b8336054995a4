// Stand-in for Zoho SalesIQ's conversations table contract (contract.ConversationContract; Mobilisten, not
// served): the address of the visitor's conversations in the chat's content provider.
package contract;

import android.net.Uri;

public final class ConversationContract {
    public static final Uri CONTENT_URI = Uri.parse("content://com.zentenia.marcus.theatres.siqprovider/conversations");
}
