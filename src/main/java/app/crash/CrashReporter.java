/*
 * Serves as the uncaught-exception handler. It saves a crash report when any stack frame along the
 * throwable's cause chain passes the reportability filter, and then delegates to the handler it
 * wraps. The report is built from the top-level throwable even when the matching frame belongs to
 * a cause.
 */
package app.crash;

import chat.utils.ParcelWriter;
import chat.utils.ChatUtilsKt;

import app.perflog.LogSink;

import app.diagnostics.StackFrameFilter;
import app.reports.ReportType;

public final class CrashReporter implements Thread.UncaughtExceptionHandler
{
    public static CrashReporter instance;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public static final LogSink ignoredFilter = new LogSink();

    public CrashReporter(final Thread.UncaughtExceptionHandler handler)
    {
        defaultHandler = handler;
    }

    @Override
    public final void uncaughtException(final Thread t, final Throwable e)
    {
        // report once if any frame along the cause chain matches, then hand over to the previous handler
        Throwable cur = e;
        Throwable last = null;
        // The cur != last check stops the walk if a throwable returns itself as its cause. The
        // labelled break means at most one report is saved per crash.
        outer:
        while(cur != null && cur != last)
        {
            final StackTraceElement[] stackTrace = cur.getStackTrace();
            for(final StackTraceElement element : stackTrace)
            {
                if(StackFrameFilter.isReportable(element))
                {
                    ChatUtilsKt.analyzeCrash(e);
                    ParcelWriter.fromThrowable(e, ReportType.CrashReport).save();
                    break outer;
                }
            }
            last = cur;
            cur = cur.getCause();
        }
        // The wrapped handler runs whether or not a report was saved. When it is null, nothing
        // further happens.
        final Thread.UncaughtExceptionHandler handler = defaultHandler;
        if(handler != null)
        {
            handler.uncaughtException(t, e);
        }
    }
}
