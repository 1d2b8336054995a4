/*
 * Turns one log call into a LogItem and appends it to a RemoteLogBatcher's pending list, flushing
 * the batch once 30 entries have built up. It runs on the batcher's executor and holds the
 * batcher's lock for the whole append, so the list and pendingCount change together.
 */
package app.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

import ig.LogData;

import ig.LogItem;

import repository.DepartmentRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

public final class LogEntryTask implements Runnable {
    public final RemoteLogBatcher batcher;
    public final List logData;
    public final int logLevel;
    public final String message;
    public final Throwable throwable;

    public LogEntryTask(RemoteLogBatcher batcher, int logLevel, String message, List logData, Throwable th) {
        this.batcher = batcher;
        this.logLevel = logLevel;
        this.message = message;
        this.logData = logData;
        this.throwable = th;
    }

    @Override
    public final void run() {
        String logLevelName;
        String stackTrace;
        RemoteLogBatcher batcher = this.batcher;
        int logLevel = this.logLevel;
        String message = this.message;
        List logData = this.logData;
        Throwable throwable = this.throwable;

        // LogEntryTask updates pendingCount and logs only under this lock, and flush runs inside
        // it from here.
        synchronized (batcher.lock) {
            try {
                // Blank messages are dropped before they are counted.
                if (StringsKt.isBlank(message)) {
                    return;
                }
                List logs = batcher.logs;
                Integer key = logLevel;
                HashMap map = LogLevelNames.nameByLevel;
                String string = (String) map.get(key);
                // A level with no name, for example 9, is labelled "verbose".
                if (string == null) {
                    string = "verbose";
                }
                logLevelName = string;
                String timestamp = DepartmentRepository.currentRequestTime();
                Json serializer = LogUtils.serializer;
                if (throwable != null) {
                    Throwable cause = throwable;
                    // Walks from the outer throwable down its cause chain. Only when it reaches
                    // null without a match is the outer throwable's full trace printed, and that
                    // trace includes its causes.
                    while (true) {
                        if (cause == null) {
                            StringWriter sw = new StringWriter();
                            PrintWriter pw = new PrintWriter(sw);
                            throwable.printStackTrace(pw);
                            pw.flush();
                            stackTrace = sw.toString();
                            Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
                            break;
                        } else {
                            // Stack traces of network-unavailable errors are not recorded
                            if (cause instanceof UnknownHostException) {
                                stackTrace = "";
                                break;
                            }
                            cause = cause.getCause();
                        }
                    }

                } else {
                    stackTrace = "";
                }
                LogData logData2 = new LogData(message, logData, stackTrace);
                logs.add(new LogItem(logLevelName, timestamp, logData2));
                // The count rises by one for each stored entry. flush resets it to 0, so every
                // batch that flush hands off holds 30 entries.
                int pendingCount = batcher.pendingCount + 1;
                batcher.pendingCount = pendingCount;
                if (pendingCount == 30) {
                    batcher.flush();
                    return;
                }
                return;
            } catch (Throwable e) {
                return;
            }
        }
    }
}
