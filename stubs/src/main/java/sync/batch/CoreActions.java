// Stand-in for MoEngage core internal sync.batch.CoreActions (MoEngage SDK, not served; nothing in the tree declares
// it): the data sync's entry points, handed on to the reports manager stand-in (ReportsManager), whose scheduler they
// share: a sync sends the queued data points now, whatever asked for it.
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

    public static void sync(Context context, SyncType syncType, SdkInstance sdkInstance) {
        RemoteLogger.log(sdkInstance.logger, 0, null, null, () -> "Core_CoreActions sync() : " + syncType, 7);
        ReportsManager.onAppClose(context);
    }
}
