// Stand-in for Zoho SalesIQ's chats content provider (database.ChatContentProvider; Mobilisten, not served): an
// update of the conversations (CONVID=?) writes the given columns (CHATID, RCHATID, VISITORID, STATUS, DEPTID, VISITID,
// WAITING_TIMER_START_TIME) to the chat that LiveChatUtil stores for that conversation. It is queried for nothing.
package database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class ChatContentProvider extends ContentProvider {
    public static final Uri CONTENT_URI = Uri.parse("content://com.zentenia.marcus.theatres.siqchats/conversations");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SalesIQChat chat = selectionArgs == null ? null : LiveChatUtil.getChatFromConvID(selectionArgs[0]);
        if (chat == null) {
            return 0;
        }
        LiveChatUtil.chats.remove(chat.getChid());
        if (values.containsKey("CHATID")) chat.setChid(values.getAsString("CHATID"));
        if (values.containsKey("RCHATID")) chat.setRchatid(values.getAsString("RCHATID"));
        if (values.containsKey("VISITORID")) chat.setVisitorid(values.getAsString("VISITORID"));
        if (values.containsKey("STATUS")) chat.setStatus(values.getAsInteger("STATUS"));
        if (values.containsKey("DEPTID")) chat.setDeptid(values.getAsString("DEPTID"));
        if (values.containsKey("VISITID")) chat.setVisitid(values.getAsString("VISITID"));
        if (values.containsKey("WAITING_TIMER_START_TIME")) chat.setWaitingTimerStartTime(values.getAsLong("WAITING_TIMER_START_TIME"));
        LiveChatUtil.storeChat(chat);
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
