// Stand-in for MoEngage's data sync worker com.moengage.core.internal.data.reports.work.DataSyncWorker
// (MoEngage SDK, not served): the data sync runs in the ReportsManager stand-in; the first-commit log lines
// (app.identity.ProcessLogMessage kind 1, datasync.DataSyncLogSupplier) read only the worker's tag.
package com.moengage.core.internal.data.reports.work;

public final class DataSyncWorker {
    public final String tag = "Core_DataSyncWorker";
}
