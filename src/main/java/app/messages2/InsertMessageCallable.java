/*
 * Writes one message entity to the database inside a transaction. Types 0 and 1 insert through one
 * of two MessageInsertStatement adapters held by Database and return the new row id as a Long. Any
 * other type runs deletionOrUpdateAdapter and returns the affected row count as an Integer.
 */
package app.messages2;

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity;

import java.util.concurrent.Callable;

import app.binding2.BaseDatabase;
import sqlite.Statement;

public final class InsertMessageCallable implements Callable<Object> {
    public final int type;
    public final Database dao;
    public final MessageEntity entity;

    public InsertMessageCallable(Database database, MessageEntity messageEntity, int type) {
        this.type = type;
        this.dao = database;
        this.entity = messageEntity;
    }

    @Override
    public Object call() {
        switch (type) {
            case 0:
                return insertMessage();
            case 1:
                return insertMessage();
            default:
                Database database = dao;
                BaseDatabase roomDatabase = database.db;
                roomDatabase.beginTransaction();
                try {
                    // Here the transaction opens before the statement is acquired, and the
                    // statement is released inside the transaction, before the success mark is
                    // set.
                    Statement statement = database.deletionOrUpdateAdapter.acquire();
                    int affectedRows;
                    try {
                        database.deletionOrUpdateAdapter.bind(statement, entity);
                        affectedRows = statement.executeUpdateDelete();
                    } finally {
                        database.deletionOrUpdateAdapter.release(statement);
                    }
                    roomDatabase.setTransactionSuccessful();
                    return affectedRows;
                } finally {
                    roomDatabase.endTransaction();
                }

        }
    }

    public final Long insertMessage() {
        Database database = dao;
        BaseDatabase roomDatabase = database.db;
        BaseDatabase db = roomDatabase;
        db.beginTransaction();

        try {
            // Type 0 uses insertionAdapterOfMessageEntity and any other value uses
            // insertionAdapterOfMessageEntity_1; whether a conflicting row is replaced or ignored
            // depends on the insert mode each adapter was built with.
            MessageInsertStatement adapter = type == 0
                    ? database.insertionAdapterOfMessageEntity
                    : database.insertionAdapterOfMessageEntity_1;
            Statement statement = adapter.acquire();
            long v = 0;
            try {
                adapter.bind(statement, entity);
                // v stays 0 only if executeInsert throws, and then the exception propagates, so
                // that 0 is never returned.
                v = statement.executeInsert();
            } finally {
                adapter.release(statement);
            }

            roomDatabase.setTransactionSuccessful();
            return v;
        } finally {
            roomDatabase = database.db;
            roomDatabase.endTransaction();
        }
    }
}
