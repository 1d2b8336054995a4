/*
 * Runs one of four two-parameter writes against the messages table, each binding chat id then
 * message id and executing inside a transaction. Types 0 and 1 go through countMessagesByChat()
 * and return the changed row count. Type 2 and every other value go through updateMessages() and
 * return EmptyResult.INSTANCE, discarding the count.
 */
package app.messages2;

import androidx.appcompat.view.menu.SharedStatement;

import lang.EmptyResult;

import java.util.concurrent.Callable;

import app.binding2.BaseDatabase;
import sqlite.Statement;

public final class MessageSuspendCallable implements Callable<Object> {
    public final int type;
    public final Database __db;
    public final String chatId;
    public final String messageId;

    public MessageSuspendCallable(Database database, String chatId, String messageId, int type) {
        this.type = type;
        __db = database;
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public Object call() {
        switch (type) {
            case 0:
                return countMessagesByChat();
            default:
                switch (type) {
                    case 1:
                        return countMessagesByChat();
                    case 2:
                        updateMessages();
                        return EmptyResult.INSTANCE;
                    default:
                        updateMessages();
                        return EmptyResult.INSTANCE;
                }
        }
    }

    public final Integer countMessagesByChat() {
        Database database = __db;
        BaseDatabase roomDatabase = database.db;
        // Type 0 uses updateRChatIdStatement; any other value uses deleteMessageStatement, and
        // from call() that other value can only be 1.
        SharedStatement query = type == 0 ? database.updateRChatIdStatement : database.deleteMessageStatement;
        Statement statement = query.acquire();
        // A null identifier is bound as NULL, so both placeholders are filled on every call.
        if (chatId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatId);
        }
        if (messageId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, messageId);
        }

        // Binding happens outside the transaction, and the finally block ends the transaction
        // before handing the statement back, even when execution throws.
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

    public final EmptyResult updateMessages() {
        EmptyResult unit = EmptyResult.INSTANCE;
        Database database = __db;
        BaseDatabase roomDatabase = database.db;
        // Type 2 uses deleteMessagesByTypeStatement; every other value reaching here, including 3
        // and negatives routed by call(), uses updateChatIdStatement.
        SharedStatement query = type == 2 ? database.deleteMessagesByTypeStatement : database.updateChatIdStatement;
        Statement statement = query.acquire();
        if (chatId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatId);
        }
        if (messageId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, messageId);
        }

        roomDatabase.beginTransaction();
        try {
            // The row count is ignored; callers learn only that the write finished without
            // throwing.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return unit;
        } finally {
            roomDatabase.endTransaction();
            query.release(statement);
        }
    }

}
