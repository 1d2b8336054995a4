// Stand-in for Zoho SalesIQ's chat database (database.ChatRepository; Mobilisten, not served): an in-memory
// SQLite table SIQ_CONVERSATIONS (CHATID, STATUS, TIMER_END_TIME) kept in step with the chats LiveChatUtil stores,
// which the chat screens query, and where a chat push's new chat is saved. The stand-in chat service sets no end-chat timers, so TIMER_END_TIME is 0.
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

public final class ChatRepository {
    private static SQLiteDatabase db;

    public static synchronized Cursor rawQuery(String sql) {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE SIQ_CONVERSATIONS (CHATID TEXT PRIMARY KEY, STATUS INTEGER, TIMER_END_TIME INTEGER)");
        }
        db.execSQL("DELETE FROM SIQ_CONVERSATIONS");
        for (SalesIQChat chat : LiveChatUtil.chats.values()) {
            db.execSQL("INSERT INTO SIQ_CONVERSATIONS (CHATID, STATUS, TIMER_END_TIME) VALUES (?, ?, 0)", new Object[]{chat.getChid(), chat.getStatus()});
        }
        return db.rawQuery(sql, null);
    }

    /** Stores a chat (a chat push's new chat) with the others LiveChatUtil keeps; notify is not used here. */
    public static void saveChat(SalesIQChat chat, boolean notify) {
        LiveChatUtil.storeChat(chat);
    }
}
