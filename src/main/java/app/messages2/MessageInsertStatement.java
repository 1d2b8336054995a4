/*
 * Builds and binds the 22-column INSERT used to write a MessageEntity into the messages table.
 * createQuery() returns the SQL for the conflict mode chosen by type. bind() casts the entity and
 * hands it to bindMessageEntity(), which fills placeholders 1 to 22 in the same order as the
 * column list. Both modes bind identically, so the column list, the placeholder count and the bind
 * indexes must change together; a column added in one place but not the others shifts every later
 * value. Nullable fields become SQL NULL, booleans become 0 or 1, and the three time columns come
 * from one Times object.
 */
package app.messages2;

import com.zoho.livechat.android.modules.common.data.local.MobilistenDatabase;
import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

import sqlite.Statement;

import app.binding2.ConfigChangeHandler;

import timing.Times;

public final class MessageInsertStatement extends ConfigChangeHandler {
    // 0 replaces existing rows, any other value ignores conflicting rows.
    public final int type;

    public MessageInsertStatement(MobilistenDatabase database, int type) {
        super(database, 1);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        // Both strings share the same column list and 22 placeholders; they differ only in the OR
        // REPLACE versus OR IGNORE clause.
        switch (this.type) {
            case 0:
                return "INSERT OR REPLACE INTO `messages` (`acknowledgement_key`,`conversation_id`,`chat_id`,`r_chat_id`,`sequence_id`,`message_type`,`status`,`message_id`,`message_uid`,`message`,`sender`,`display_name`,`attachment`,`meta`,`responded_message`,`is_bot`,`read_status`,`is_typing`,`extras`,`server_time`,`client_time`,`previous_message_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `messages` (`acknowledgement_key`,`conversation_id`,`chat_id`,`r_chat_id`,`sequence_id`,`message_type`,`status`,`message_id`,`message_uid`,`message`,`sender`,`display_name`,`attachment`,`meta`,`responded_message`,`is_bot`,`read_status`,`is_typing`,`extras`,`server_time`,`client_time`,`previous_message_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(Statement statement, Object entity) {
        // The cast throws ClassCastException for anything other than a MessageEntity. Both
        // branches call the same method, which switches on type again.
        switch (this.type) {
            case 0:
                bindMessageEntity(statement, (MessageEntity) entity);
                return;
            default:
                bindMessageEntity(statement, (MessageEntity) entity);
                return;
        }
    }

    /**
     * Binds every one of the 22 placeholders on each call, so any value left from an earlier use
     * of the shared statement is overwritten, never carried into the next row.
     */
    public final void bindMessageEntity(Statement statement, MessageEntity entity) {
        switch (type) {
            case 0:
                // Indexes are 1-based and follow the column order in createQuery(): 1 is
                // acknowledgement_key and 22 is previous_message_time.
                if (entity.acknowledgementKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.acknowledgementKey);
                }
                if (entity.conversationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.conversationId);
                }
                if (entity.chatId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.chatId);
                }
                // rChatId fills r_chat_id, which the type 0 update in MessageUpdateQuery later
                // sets by chat_id.
                if (entity.rChatId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.rChatId);
                }
                // sequenceId is unboxed with longValue() only after the null test, so 42 binds 42L
                // while null binds NULL instead of throwing on unboxing.
                if (entity.sequenceId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.sequenceId.longValue());
                }
                if (entity.messageType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.messageType);
                }
                // status is read as an int and widened to long for binding, so 3 binds 3L.
                if (entity.status == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.status.intValue());
                }
                if (entity.messageId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.messageId);
                }
                if (entity.messageUid == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.messageUid);
                }
                if (entity.message == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.message);
                }
                if (entity.sender == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.sender);
                }
                if (entity.displayName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.displayName);
                }
                if (entity.attachment == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.attachment);
                }
                if (entity.meta == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.meta);
                }
                if (entity.respondedMessage == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.respondedMessage);
                }
                // isBot is a primitive, so is_bot is never NULL: true binds 1 and false binds 0.
                statement.bindLong(16, entity.isBot ? 1L : 0L);
            {
                // readStatus is a nullable Boolean mapped in two steps: null stays null and binds
                // NULL, true becomes 1, and false becomes 0, giving read_status three possible
                // states.
                Boolean value = entity.readStatus;
                Integer value_ = value == null ? null : value ? 1 : 0;

                if (value_ == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value_);
                }
            }
            {
                // isTyping follows the same three-way mapping into is_typing.
                Boolean value = entity.isTyping;
                Integer value_ = value == null ? null : value ? 1 : 0;

                if (value_ == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value_);
                }
            }
            if (entity.extras == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.extras);
                }
                // A null Times writes NULL to all three time columns, and a present one writes its
                // server, client and previous-message times as longs. The three columns are
                // therefore either all set or all NULL.
                Times times = entity.times;
                if (times != null) {
                    statement.bindLong(20, times.serverTime);
                    statement.bindLong(21, times.clientTime);
                    statement.bindLong(22, times.previousMessageTime);

                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }

                return;
            default:
                // The default branch binds exactly as case 0 does, so any change to the binding
                // order has to be made in both branches.
                if (entity.acknowledgementKey == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.acknowledgementKey);
                }
                if (entity.conversationId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.conversationId);
                }
                if (entity.chatId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.chatId);
                }
                if (entity.rChatId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.rChatId);
                }
                if (entity.sequenceId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.sequenceId.longValue());
                }
                if (entity.messageType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.messageType);
                }
                if (entity.status == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.status.intValue());
                }
                if (entity.messageId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.messageId);
                }
                if (entity.messageUid == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.messageUid);
                }
                if (entity.message == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.message);
                }
                if (entity.sender == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.sender);
                }
                if (entity.displayName == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.displayName);
                }
                if (entity.attachment == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.attachment);
                }
                if (entity.meta == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.meta);
                }
                if (entity.respondedMessage == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.respondedMessage);
                }
                // Only the SQL conflict clause separates the types: a row that conflicts with an
                // existing one is skipped under this mode, whereas case 0 replaces the existing
                // row.
                statement.bindLong(16, entity.isBot ? 1L : 0L);
            {
                Boolean value = entity.readStatus;
                Integer value_ = value == null ? null : value ? 1 : 0;

                if (value_ == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value_);
                }
            }
            {
                Boolean value = entity.isTyping;
                Integer value_ = value == null ? null : value ? 1 : 0;

                if (value_ == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value_);
                }
            }
            if (entity.extras == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.extras);
                }
                // times is the variable declared in the case 0 branch, which stays in scope for
                // the whole switch block; it is assigned here before it is read.
                times = entity.times;
                if (times != null) {
                    statement.bindLong(20, times.serverTime);
                    statement.bindLong(21, times.clientTime);
                    statement.bindLong(22, times.previousMessageTime);

                } else {
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }

                return;
        }
    }
}
