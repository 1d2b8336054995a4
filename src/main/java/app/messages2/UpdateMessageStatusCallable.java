/*
 * Marks messages read or unread by chat id or conversation id and returns the number of rows
 * changed. Its eight bindings line up with the type 13 string in MessageUpdateQuery. Each
 * identifier is bound twice, so a null one switches off its half of the condition.
 */
package app.messages2;

import androidx.appcompat.view.menu.SharedStatement;

import java.util.concurrent.Callable;

import app.binding2.BaseDatabase;
import sqlite.Statement;

public final class UpdateMessageStatusCallable implements Callable<Integer> {
    public final Database dao;
    public final boolean isRead;
    public final String chatId;
    public final String conversationId;
    public final int status;
    public final String messageUid;
    public final long serverTime;

    public UpdateMessageStatusCallable(Database database, boolean isRead, String chatId, String conversationId, int status, String messageUid, long serverTime) {
        this.dao = database;
        this.isRead = isRead;
        this.chatId = chatId;
        this.conversationId = conversationId;
        this.status = status;
        this.messageUid = messageUid;
        this.serverTime = serverTime;
    }

    @Override
    public Integer call() {
        Database database = dao;
        BaseDatabase roomDatabase = database.db;
        SharedStatement query = database.updateReadStatusStatement;
        Statement statement = query.acquire();
        statement.bindLong(1, isRead ? 1 : 0);
        if (chatId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, chatId);
        }
        // chatId is bound again at 3; binding it only once would shift every later parameter by
        // one position.
        if (chatId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, chatId);
        }
        if (conversationId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, conversationId);
        }

        if (conversationId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, conversationId);
        }
        // For example, isRead true, chatId c1, conversationId null, status 3, messageUid u9 and
        // serverTime 500 bind, in order: 1, c1, c1, NULL, NULL, 3L, u9, 500.
        statement.bindLong(6, (long) status);
        if (messageUid == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, messageUid);
        }
        statement.bindLong(8, serverTime);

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
