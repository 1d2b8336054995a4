/*
 * Runs one of several unrelated background jobs behind a single Callable, choosing the job by the
 * integer kind and casting input and argument to whatever that job needs. Kinds 0 to 3 read data:
 * a boolean database query, a wrapped measurement lookup, a profile record fetch and an app
 * instance id gated by consent. Kinds 4 and 6 go through sendCachedReports, which either sends or
 * deletes cached crash reports, or runs a crash session task. Kind 5 saves the user id and
 * metadata for the open crash session. Kind 7 and any other value run a one-row delete inside a
 * transaction.
 */
package app.core2;

import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.e3_2;

import app.clicks.CrashFileFilter;

import room.Query;
import app.binding2.Transaction;

import analytics.ConsentSettings;
import analytics.MeasurementService;
import analytics.ProfileRecord;
import analytics.ProfileStore;
import analytics.RpcChannel;
import analytics.RpcUtil;

import kotlin.Unit;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.internal.Preconditions;

import app.work.task.ActivityTracker;


import app.chat.core2.CrashConstants;
import app.chat.core2.CrashReporterCore;
import app.chat.core2.CrashSessionTask;
import app.chat.core2.DataCollectionGate;
import app.chat.core2.PayloadSerializer;
import app.chat.core2.StreamUtils;

import utils.Helpers;

import entries.EntryDao;

import files.FileStore;

import session.UserStore;

import sqlite.Statement;

import store.RecordDao;

public final class BackgroundTask implements Callable {
    /**
     * The two Object slots are read by cast only inside the branch for kind, so a wrong pairing
     * fails with ClassCastException at run time; kind 0 also gives its Query argument to this
     * task, which releases it in finalize.
     */
    public final int kind;
    public final Object input;
    public final Object argument;

    public BackgroundTask(int kind, Object input, Object argument) {
        this.kind = kind;
        this.input = input;
        this.argument = argument;
    }

    /**
     * Builds a kind 1 task with the order swapped relative to the general constructor: the service
     * goes into argument and the name into input, which is how case 1 reads them.
     */
    public BackgroundTask(MeasurementService service, String name) {
        this.kind = 1;
        this.argument = service;
        this.input = name;
    }

    /**
     * Kind 4 expects input to be a WidgetHolder whose secondary is the crash reporter core, and
     * argument to be a Boolean decision. Any other kind falls to default, which casts input to
     * CrashSessionTask and argument to ActivityTracker.
     */
    public final Task sendCachedReports() {
        switch(this.kind) {
            case 4: {
                Boolean sendReports = (Boolean)this.argument;
                // A true decision completes the data collection token source with null, then
                // schedules ChainedTask 15 on the core's primary executor to run once
                // holder.primary succeeds.
                if(sendReports.booleanValue()) {
                    if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    WidgetHolder holder = (WidgetHolder)this.input;
                    DataCollectionGate dataCollection = ((CrashReporterCore)holder.secondary).dataCollection;
                    if(!sendReports.booleanValue()) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource)dataCollection.tokenSource).trySetResult(null);
                    Executor executor = ((CrashReporterCore)holder.secondary).executor.primary;
                    return ((Task)holder.primary).onSuccessTask(executor, new ChainedTask(15, this, executor));
                }
                // A false decision discards what is cached instead: report files matching
                // cachedCrashFilter in the core's directory, then every file the user store's file
                // store lists. It then completes reportManager with null and returns a task that
                // is already finished.
                if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                WidgetHolder holder = (WidgetHolder)this.input;
                CrashReporterCore crashReporter = (CrashReporterCore)holder.secondary;
                CrashFileFilter filter = CrashReporterCore.cachedCrashFilter;
                File[] files = crashReporter.fileStore.getDirectory().listFiles(filter);
                // File.listFiles returns null when the directory is missing or cannot be read, so
                // the empty array keeps the delete loop from failing.
                if(files == null) {
                    files = new File[0];
                }
                for(int index = 0; index < files.length; ++index) {
                    files[index].delete();
                }
                for(File file: (ArrayList<File>)((FileStore)((CrashReporterCore)holder.secondary).userStore.fileStore).list()) {
                    file.delete();
                }
                ((CrashReporterCore)holder.secondary).reportManager.trySetResult(null);
                return Tasks.forResult(null);
            }
            default: {
                return CrashSessionTask.run(((CrashSessionTask)this.input), ((ActivityTracker)this.argument));
            }
        }
    }

    @Override
    public final Object call() {
        try {
            switch(this.kind) {
                case 0: {
                    // Only the first column of the first row is read, as a boolean: 0 gives false,
                    // any other value such as 3 gives true, and an empty result gives false. The
                    // cursor is closed in finally even when reading throws.
                    Cursor cursor = Helpers.query(((WorkSpecDao)this.input).database, ((Query)this.argument));
                    try {
                        return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                    }
                    finally {
                        cursor.close();
                    }
                }
                case 1: {
                    MeasurementService service = (MeasurementService)this.argument;
                    LoyaltyAdapter loyaltyAdapter = new LoyaltyAdapter(11, service, ((String)this.input));
                    return new b6_2(loyaltyAdapter, 0);
                }
                case 2: {
                    RpcChannel rpcChannel = (RpcChannel)this.input;
                    // The connection is opened before the profile store is taken from it, and
                    // requireConnected is checked before getRecord is called with the argument
                    // string.
                    rpcChannel.connection.connect();
                    ProfileStore profileStore = rpcChannel.connection.profileStore;
                    RpcUtil.requireConnected(profileStore);
                    return profileStore.getRecord(((String)this.argument));
                }
                case 3: {
                    RpcUtil rpcUtil = (RpcUtil)this.input;
                    ProfileRecord profileRecord = (ProfileRecord)this.argument;
                    String appId = profileRecord.appId;
                    // appId must be non-null because the consent lookup uses it; checkNotNull
                    // throws NullPointerException otherwise.
                    Preconditions.checkNotNull(appId);
                    // The stored consent for the app and the record's own consent settings must
                    // both be granted. If either is denied, a warning is logged and null is
                    // returned instead of an id.
                    if(rpcUtil.consentFor(appId).isGranted() && ConsentSettings.parse(profileRecord.consentSettings).isGranted()) {
                        return rpcUtil.query(profileRecord).getAppInstanceId();
                    }
                    rpcUtil.getLogger().warn.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                case 4: 
                case 6: {
                    // Inside sendCachedReports, kind 4 takes the report decision path and kind 6
                    // takes the crash session path.
                    return this.sendCachedReports();
                }
                case 5: {
                    CrashReporterCore crashReporter = (CrashReporterCore)this.input;
                    String sessionId = crashReporter.getSessionId();
                    // With no open session there is no folder to write to, so the branch only logs
                    // and returns null.
                    if(sessionId == null) {
                        if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", "Tried to cache user data while no session was open.", null);
                        }
                    }
                    else {
                        UserStore userStore = crashReporter.userStore;
                        String userId = (String)((e3_2)userStore.userIdHolder).x;
                        // The user id file is written only when an id is held. A write failure is
                        // logged and does not stop the metadata step below.
                        if(userId == null) {
                            if(Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                                Log.v("FirebaseCrashlytics", "Could not persist user ID; no user ID available", null);
                            }
                        }
                        else {
                            FileStore fileStore = (FileStore)userStore.fileStore;
                            File sessionDir = new File(fileStore.base, sessionId);
                            try {
                                FileStore.write(new File(sessionDir, "user"), userId);
                            }
                            catch(IOException exception) {
                                Log.w("FirebaseCrashlytics", "Could not persist user ID for session " + sessionId, exception);
                            }
                        }
                        // Metadata goes to the core's directory, not the session folder, under a
                        // name built by plain concatenation: session abc gives abcuser.meta.
                        // Serialization and write errors are only logged, and the writer goes to
                        // closeOrLog in finally even if it was never opened.
                        File directory = crashReporter.fileStore.getDirectory();
                        e3_2 metadata = (e3_2)this.argument;
                        File metaFile = new File(directory, sessionId + "user.meta");
                        BufferedWriter writer = null;
                        try {
                            String serialized = new PayloadSerializer(metadata).toString();
                            FileOutputStream stream = new FileOutputStream(metaFile);
                            writer = new BufferedWriter(new OutputStreamWriter(stream, CrashConstants.charset));
                            writer.write(serialized);
                            writer.flush();
                        }
                        catch(Exception exception) {
                            Log.e("FirebaseCrashlytics", "Error serializing user metadata.", exception);
                        }
                        finally {
                            StreamUtils.closeOrLog(writer, "Failed to close user metadata file.");
                        }
                    }
                    return null;
                }
                case 7: {
                    RecordDao recordDao = (RecordDao)this.input;
                    androidx.appcompat.view.menu.e_2 statementProvider = recordDao.deleteStatement;
                    // A statement is taken from deleteStatement and handed back with f afterwards.
                    // Parameter 1 is bound to the id, or to SQL NULL when the id is null.
                    Statement statement = statementProvider.c();
                    String id = (String)this.argument;
                    if(id == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindString(1, id);
                    }
                    Transaction database = recordDao.database;
                    // setSuccessful runs only after executeUpdate returns, so a failure ends the
                    // transaction without marking it successful. The statement is returned in the
                    // same finally.
                    database.beginTransaction();
                    Integer updated;
                    try {
                        updated = statement.executeUpdate();
                        ((RecordDao)this.input).database.setSuccessful();
                    }
                    finally {
                        database.endTransaction();
                        statementProvider.f(statement);
                    }
                    return updated;
                }
                default: {
                    // Follows the same sequence as kind 7 (take the statement, bind, run in a
                    // transaction, return the statement), against EntryDao's delete statement.
                    EntryDao entryDao = (EntryDao)this.input;
                    androidx.appcompat.view.menu.e_2 statementProvider = entryDao.deleteStatement;
                    Statement statement = statementProvider.c();
                    String id = (String)this.argument;
                    if(id == null) {
                        statement.bindNull(1);
                    }
                    else {
                        statement.bindString(1, id);
                    }
                    Transaction database = entryDao.database;
                    database.beginTransaction();
                    try {
                        statement.executeUpdate();
                        ((EntryDao)this.input).database.setSuccessful();
                    }
                    finally {
                        database.endTransaction();
                        statementProvider.f(statement);
                    }
                    // Returns Unit.INSTANCE whatever the row count.
                    return Unit.INSTANCE;
                }
            }
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 owns a Query; it is released when this task is finalized, and
        // super.finalize is skipped in that case.
        if(this.kind == 0) {
            ((Query)this.argument).release();
            return;
        }
        super.finalize();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
