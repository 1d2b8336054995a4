/*
 * Runs one prepared write against the messages table and returns the number of rows it changed.
 * The type chosen at construction picks one of three shared statements held by Database. call()
 * hands off to countMessages() for every type. countMessages() binds the sequence id and
 * identifiers, executes inside a transaction, and returns the statement to its holder. All fields
 * are final, so calling the same instance again repeats the same write.
 */
package app.messages2;

import androidx.appcompat.view.menu.SharedStatement;

import java.util.concurrent.Callable;

import app.binding2.BaseDatabase;
import sqlite.Statement;

public final class CountMessagesCallable implements Callable<Integer> {
    /**
     * 0 selects updateStatusByChatStatement, 1 selects updateStatusByConversationStatement, and
     * any other value selects updateStatusByAcknowledgementKeyStatement.
     */
    public final int type;
    public final Database dao;
    /**
     * Always bound as parameter 1 and widened from int to long, so 7 binds 7L.
     */
    public final int sequenceId;
    /**
     * May be null; a null is bound as SQL NULL rather than skipped, so every placeholder is still
     * filled.
     */
    public final String chatId;
    public final String messageId;

    public CountMessagesCallable(Database database, int sequenceId, String chatId, String messageId, int type) {
        this.type = type;
        this.dao = database;
        this.sequenceId = sequenceId;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public Integer call() {
        // Every branch calls countMessages(), which switches on type again to pick the statement.
        switch (type) {
            case 0:
                return countMessages();
            case 1:
                return countMessages();
            default:
                return countMessages();
        }
    }

    public final Integer countMessages() {
        Database database = dao;
        BaseDatabase roomDatabase = database.db;
        switch (type) {
            case 0: {
                // Type 0 binds four parameters in order: sequence id, chat id at 2 and again at 3,
                // then message id. The statement held here must have exactly that many
                // placeholders.
                SharedStatement query = database.updateStatusByChatStatement;
                Statement statement = query.acquire();
                statement.bindLong(1, (long) sequenceId);
                if (chatId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chatId);
                }
                if (chatId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, chatId);
                }
                if (messageId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, messageId);
                }

                // Binding happens before the transaction opens; only execution is inside it. If
                // executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction runs without the success mark.
                roomDatabase.beginTransaction();
                try {
                    Integer call = statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return call;
                } finally {
                    // Ending the transaction and releasing the statement both sit in finally, so
                    // the shared statement is handed back to its SharedStatement even when
                    // execution throws.
                    roomDatabase.endTransaction();
                    query.release(statement);
                }
            }
            case 1: {
                // Type 1 binds three parameters: sequence id, chat id, message id.
                SharedStatement query = database.updateStatusByConversationStatement;
                Statement statement = query.acquire();
                statement.bindLong(1, (long) sequenceId);
                if (chatId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chatId);
                }
                if (messageId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, messageId);
                }

                roomDatabase.beginTransaction();
                try {
                    Integer call = statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return call;
                } finally {
                    roomDatabase.endTransaction();
                    query.release(statement);
                }
            }
            default: {
                // Any type other than 0 or 1 lands here with the same three bindings as type 1;
                // only the statement differs.
                SharedStatement query = database.updateStatusByAcknowledgementKeyStatement;
                Statement statement = query.acquire();
                statement.bindLong(1, (long) sequenceId);
                if (chatId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, chatId);
                }
                if (messageId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, messageId);
                }

                roomDatabase.beginTransaction();
                try {
                    Integer call = statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return call;
                } finally {
                    roomDatabase.endTransaction();
                    query.release(statement);
                }
            }
        }
    }
}
