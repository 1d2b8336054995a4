/*
 * Maps a numeric kind to a log message made of the handler's tag plus a method label, built only
 * when the logger calls invoke. Kinds 0 and 1 come from uncaughtException, 2 from
 * processInstanceCrash failures, and 3 to 5 from processException. Kinds 6, 7 and 8 come from
 * saveCrashLogs, with 8 reaching the default branch.
 */
package app.crash2;

import text.StringBuilderUtils;

import kotlin.jvm.functions.Function0;

/**
 * Builds the log messages of {@link CrashExceptionHandler}.
 */
public final class LogMessageSupplier implements Function0 {
    /**
     * Selects the message. Any value outside 0 to 7 produces the saveCrashLogs() label of the
     * default branch.
     */
    public final int kind;
    public final CrashExceptionHandler handler;

    public LogMessageSupplier(CrashExceptionHandler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    /**
     * For kind 4 the result combines "Core_CrashExceptionHandler" with " processException(): crash
     * tracker not enabled for instance".
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        CrashExceptionHandler crashExceptionHandler = this.handler;
        switch (i) {
            case 0:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " uncaughtException(): processing crash");
            case 1:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " uncaughtException(): ");
            case 2:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " processException(): ");
            case 3:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " processException(): ");
            case 4:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " processException(): crash tracker not enabled for instance");
            case 5:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " processException(): ");
            case 6:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " saveCrashLogs(): ");
            case 7:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " saveCrashLogs(): logs already synced or processed");
            default:
                return StringBuilderUtils.concat(new StringBuilder(), crashExceptionHandler.tag, " saveCrashLogs(): ");
        }
    }
}
