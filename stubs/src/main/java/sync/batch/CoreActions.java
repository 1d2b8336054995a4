// Stand-in for MoEngage core internal sync.batch.CoreActions (MoEngage SDK, not served; nothing in the tree
// declares it): the data batching and sync of an SDK instance, over the ReportsManager stand-in, whose one queue
// holds the tracked data points until a sync sends them. (Written by s9-identity with the members
// app.user.UserIdentityHandler calls; s9-valueholder owns it: ValueHolder's sync/executor join it.)
package sync.batch;

import android.content.Context;

import app.config.model.SdkInstance;

import com.moengage.core.internal.data.reports.ReportsManager;

public final class CoreActions {
    private CoreActions() {
    }

    /**
     * Closes the batch of the data tracked so far before the user's identifiers change: the queued points carry
     * no identity of their own and keep their place ahead of later ones, so the queue already is that batch.
     */
    public static void batchData(Context context, SdkInstance sdkInstance) {
    }

    /** Sends the queued data now (the identifiers were set or changed). */
    public static void syncData(Context context, SdkInstance sdkInstance, SyncType syncType, boolean isImmediate) {
        ReportsManager.onAppClose(context);
    }
}
