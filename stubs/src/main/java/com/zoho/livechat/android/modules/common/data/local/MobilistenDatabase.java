// Stand-in for Zoho SalesIQ's chat database (Mobilisten, not served; its Room is not served either): the
// SQLite database of the given name, opened in the app's storage, with the migrations it was built with.
package com.zoho.livechat.android.modules.common.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.work.task.RetryPolicy;

import java.util.List;

public class MobilistenDatabase {
    public final SQLiteDatabase database;
    public final List<RetryPolicy> migrations;

    public MobilistenDatabase(Context context, String name, List<RetryPolicy> migrations) {
        this.database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        this.migrations = migrations;
    }
}
