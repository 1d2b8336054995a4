/*
 * Sets read_status on messages of one chat that have a given status and a server time before the
 * bound limit, and returns the number of rows changed. Its four bindings line up with the type 14
 * string in MessageUpdateQuery. The statement runs in a transaction and is handed back to its
 * holder afterwards.
 */
package app.messages2;

import androidx.appcompat.view.menu.SharedStatement;

import java.util.concurrent.Callable;

import app.binding2.BaseDatabase;
import sqlite.Statement;

public final class UpdateMessageReadCallable implements Callable<Integer> {
    public final Database dao;
    public final boolean isRead;
    public final String chatId;
    public final int status;
    public final long serverTime;

    public UpdateMessageReadCallable(Database database, boolean isRead, String chatId, int status, long serverTime) {
        this.dao = database;
        this.isRead = isRead;
        this.chatId = chatId;
        this.status = status;
        this.serverTime = serverTime;
    }

    @Override
    public Integer call() {
        Database database = dao;
        BaseDatabase roomDatabase = database.db;
        SharedStatement query = database.updateReadStatusBeforeTimeStatement;
        Statement statement = query.acquire();
        // true binds 1 and false binds 0. The int status is widened to long, so status 2 binds 2L.
        statement.bindLong(1, isRead ? 1 : 0);
        if (chatId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, chatId);
        }
        statement.bindLong(3, (long) status);
        statement.bindLong(4, serverTime);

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
