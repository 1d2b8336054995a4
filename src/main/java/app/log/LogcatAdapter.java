/*
 * Logcat sink that RemoteLogger's static block installs globally. It accepts every level while the
 * debug flag is on and leaves level filtering to logToLogcat, which drops level 0 and unknown
 * levels.
 */
package app.log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import dialogs.DialogBuilder;

public final class LogcatAdapter implements LogAdapter {
    @Override
    public final boolean isLoggable(int logLevel) {
        return DialogBuilder.debugEnabled;
    }

    @Override
    public final void log(int logLevel, String tag, String subTag, String message, List logData, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(subTag, "subTag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(logData, "logData");
        try {
            final String concatenatedMessage = LogUtils.formatMessage(message, logData);
            // The empty subTag keeps the instance name out of the line, and any failure is
            // swallowed.
            LogUtils.logToLogcat(logLevel, tag, "", concatenatedMessage, throwable);
        } catch (Throwable ignored) {}
    }
}
