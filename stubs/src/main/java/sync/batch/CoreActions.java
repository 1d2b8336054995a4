// Stand-in for MoEngage core internal sync.batch.CoreActions (MoEngage SDK, not served; nothing in the tree
// declares it): the data batching and sync of an SDK instance, over the ReportsManager stand-in, whose one queue
// holds the tracked data points until a sync sends them, on its scheduler (executor). app.user.UserIdentityHandler
// batches and syncs through it, app.color.ValueHolder syncs on a flush-triggering event or a full batch.
package sync.batch;

import android.content.Context;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;

import com.moengage.core.internal.data.reports.ReportsManager;

import java.util.concurrent.ScheduledExecutorService;

public final class CoreActions {
    public static final ScheduledExecutorService executor = ReportsManager.scheduledExecutor;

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

    /** Sends the queued data now, whatever asked for it. */
    public static void sync(Context context, SyncType syncType, SdkInstance sdkInstance) {
        RemoteLogger.log(sdkInstance.logger, 0, null, null, () -> "Core_CoreActions sync() : " + syncType, 7);
        syncData(context, sdkInstance, syncType, true);
    }
}
