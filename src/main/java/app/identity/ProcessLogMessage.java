/*
 * Produces one of five debug strings on demand. The constructor stores three untyped values and a
 * caseIndex, and invoke() casts the values to the types that case expects before joining a
 * component tag, a method label and the values. The casts happen only inside invoke(), so values
 * of the wrong type for the chosen case fail with ClassCastException when the message is built,
 * not when the object is made. Indexes above 3, and negative ones, all land in the default branch.
 */
package app.identity;

import com.moengage.core.Properties;

import com.moengage.core.internal.data.reports.work.DataSyncWorker;

import java.util.Map;

import sync.batch.SyncType;

import app.clicks2.CommonUtils;

import app.user.UserTracker;
import app.user.UserIdentityHandler;

import app.state2.StateNotifier;

import kotlin.jvm.functions.Function0;

public final class ProcessLogMessage implements Function0 {
    public final int caseIndex;
    /**
     * The meaning of first, second and third depends on caseIndex; for example, case 1 reads them
     * as a worker, a key and a sync type.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    public ProcessLogMessage(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    Properties attribute = (Properties) first;
                    String key = (String) second;
                    StringBuilder builder = new StringBuilder();
                    CommonUtils.appendStrings(builder, (String) attribute.c, " processObjectAttribute() : Will process: ", key, " : ");
                    // third is appended with StringBuilder.append(Object), so any type is written
                    // through its string form and null is written as the text null.
                    return builder.append(third).toString();
                }
            case 1:
                {
                    DataSyncWorker worker = (DataSyncWorker) first;
                    String key = (String) second;
                    SyncType syncType = (SyncType) third;
                    StringBuilder builder = new StringBuilder();
                    CommonUtils.appendStrings(builder, worker.tag, " doWork() : Sync Type: ", key, ", Trigger Point: ");
                    return builder.append(syncType).toString();
                }
            case 2:
                {
                    UserTracker tracker = (UserTracker) first;
                    String existingId = (String) second;
                    String newId = (String) third;
                    StringBuilder builder = new StringBuilder();
                    CommonUtils.appendStrings(builder, tracker.tag, " processUserUniqueId(): Existing Id: ", existingId, ", New Id: ");
                    // Unlike the other cases, this one passes the builder, the new id and a
                    // trailing space to appendStringAndChar and returns whatever that call yields.
                    return CommonUtils.appendStringAndChar(builder, newId, ' ');
                }
            case 3:
                {
                    UserIdentityHandler handler = (UserIdentityHandler) first;
                    String currentUid = (String) second;
                    String alias = (String) third;
                    StringBuilder builder = new StringBuilder();
                    CommonUtils.appendStrings(builder, handler.tag, " onAliasTracked() : Current UID: ", currentUid, ", Alias: ");
                    return builder.append(alias).toString();
                }
            default:
                {
                    StateNotifier notifier = (StateNotifier) first;
                    Map current = (Map) second;
                    Map previous = (Map) third;
                    // Plain string concatenation prints both maps through toString(), so a null
                    // map appears as the text null.
                    return notifier.tag + " onUserIdentityUpdated() : current: " + current + ", previous:" + previous;
                }
        }
    }
}
