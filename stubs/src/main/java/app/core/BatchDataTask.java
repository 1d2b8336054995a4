// Stand-in for MoEngage core internal app.core.BatchDataTask (MoEngage SDK, not served; nothing in the tree
// declares it): an instance's BATCH_DATA job (AppStartupTask kind 4): the data points the app tracked wait in
// the reports manager's queue and go to the server as one batch (ReportsManager, the stand-in's data sync).
package app.core;

import android.content.Context;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;

import com.moengage.core.internal.data.reports.ReportsManager;

public final class BatchDataTask implements Runnable {
    public final SdkInstance sdkInstance;
    public final Context context;
    public final int kind;

    public BatchDataTask(SdkInstance sdkInstance, Context context, int kind) {
        this.sdkInstance = sdkInstance;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        RemoteLogger.log(sdkInstance.logger, 0, null, null, () -> "Core_BatchDataTask run() : batching the tracked data", 7);
        ReportsManager.onAppClose(context);
    }
}
