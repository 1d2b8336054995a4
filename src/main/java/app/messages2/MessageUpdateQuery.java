/*
 * Supplies the SQL text for one of sixteen prepared writes on the messages table, picked by type
 * when the SharedStatement asks for its query. Callers must bind exactly as many parameters as the
 * chosen string has placeholders, and in the same order.
 */
package app.messages2;

import androidx.appcompat.view.menu.SharedStatement;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase;

public final class MessageUpdateQuery extends SharedStatement {
    // Selects which statement this instance prepares.
    public final int type;

    public MessageUpdateQuery(MobilistenDatabase database, int type) {
        super(database);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        // Values 0 to 14 map to their own statements; 15, any larger value and any negative value
        // fall to the default chat_id rename.
        switch (this.type) {
            case 0:
                return "UPDATE messages SET r_chat_id = ? WHERE chat_id = ?";
            case 1:
                return "UPDATE messages SET conversation_id = ?, chat_id = ?, r_chat_id = ? WHERE acknowledgement_key = ?";
            case 2:
                return "UPDATE messages SET extras = ? WHERE chat_id = ? AND message_id = ?";
            case 3:
                return "UPDATE messages SET responded_message = ? WHERE chat_id = ? AND message_id = ?";
            case 4:
                return "UPDATE messages SET is_typing = ? WHERE chat_id = ? AND message_id = ?";
            case 5:
                return "UPDATE messages SET meta = ? WHERE acknowledgement_key = ? AND message_id = ?";
            case 6:
                return "DELETE FROM messages WHERE chat_id = ?";
            case 7:
                return "DELETE FROM messages WHERE chat_id = ? AND message_id = ?";
            case 8:
                return "DELETE FROM messages WHERE chat_id = ? AND client_time < ?";
            case 9:
                return "DELETE FROM messages WHERE chat_id = ? AND message_type = ?";
            case 10:
                // The second placeholder is a guard: binding NULL there makes the whole WHERE
                // false, so no row changes.
                return "UPDATE messages SET status = ? WHERE ? IS NOT NULL AND chat_id = ? AND message_id = ?";
            case 11:
                return "UPDATE messages SET status = ? WHERE conversation_id = ? AND message_type = ?";
            case 12:
                return "UPDATE messages SET status = ? WHERE acknowledgement_key = ? AND message_type = ?";
            case 13:
                // Has eight placeholders, with chat id and conversation id each bound twice: once
                // for the NULL guard and once for the match, so a null value switches off its
                // branch. For example, with chat id c1 and conversation id null, only rows in chat
                // c1 with the given status and either a matching uid or a server_time at or before
                // the bound time are updated.
                return "UPDATE messages SET read_status = ? WHERE ((? IS NOT NULL AND chat_id = ?) OR (? IS NOT NULL AND conversation_id = ?)) AND status = ? AND (message_uid = ? OR server_time <= ?)";
            case 14:
                // Unlike type 13 this uses a strict less-than, so a row whose server_time equals
                // the bound time is left unchanged.
                return "UPDATE messages SET read_status = ? WHERE chat_id = ? AND status = ? AND server_time < ?";
            default:
                return "UPDATE messages SET chat_id = ? WHERE chat_id = ?";
        }
    }
}
