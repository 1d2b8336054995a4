/*
 * Supplies log text for CrashSyncHandler lazily, so a string is produced only when the logger
 * invokes it. The kind fixed at construction selects the message. syncPendingCrashLogs uses 0 when
 * it queues the job and 1 when submission fails.
 */
package app.crash2;

import kotlin.jvm.functions.Function0;

public final class CrashSyncLogSupplier implements Function0 {
    public final int kind;
    public final CrashSyncHandler handler;

    public CrashSyncLogSupplier(CrashSyncHandler crashSyncHandler, int i) {
        this.kind = i;
        this.handler = crashSyncHandler;
    }

    /**
     * Each branch dereferences the handler, so a null handler throws NullPointerException here.
     * Kinds 0 and 1 give the same string, and any kind outside 0 to 5 gives the default text.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        CrashSyncHandler crashSyncHandler = this.handler;
        switch (i) {
            case 0:
                crashSyncHandler.getClass();
                return "Core_CrashSyncHandler syncPendingCrashLogsAsync(): ";
            case 1:
                crashSyncHandler.getClass();
                return "Core_CrashSyncHandler syncPendingCrashLogsAsync(): ";
            case 2:
                crashSyncHandler.getClass();
                return "Core_CrashSyncHandler syncPendingCrashLogs(): ";
            case 3:
                crashSyncHandler.getClass();
                return "Core_CrashSyncHandler syncPendingCrashLogs(): Crash tracker not enabled";
            case 4:
                crashSyncHandler.getClass();
                return "Core_CrashSyncHandler syncPendingCrashLogs(): no remaining crashes to sync";
            case 5:
                crashSyncHandler.getClass();
                return "Core_CrashSyncHandler syncPendingCrashLogs(): failed to sync log";
            default:
                crashSyncHandler.getClass();
                return "Core_CrashSyncHandler syncPendingCrashLogs(): ";
        }
    }
}
