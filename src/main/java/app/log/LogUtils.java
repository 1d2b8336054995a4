/*
 * Helpers shared by the log adapters: a configured Json instance, the formatting of a message with
 * its attribute list, serialization that falls back to String.valueOf, and output to Android
 * logcat by level. Long debug and verbose messages are split into chunks before they are printed.
 */
package app.log;

import android.util.Log;

import java.util.List;

import text.StringBuilderUtils;

import kotlin.text.StringsKt;

import logging.Logger2;

import app.session.SerializerBlock;

import ig.Attribute;

import app.push.PushHelper;

import app.clicks2.CommonUtils;

import app.crash2.CoreLogMessage;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.SerializationStrategy;

import kotlin.jvm.internal.Intrinsics;

import dialogs.DialogBuilder;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class LogUtils {
    /**
     * Built from Json.Default with the settings applied by SerializerBlock(2). Adapters and
     * serialize share this one instance.
     */
    public static final Json serializer = JsonKt.Json(Json.Default, new SerializerBlock(2));

    public static final String formatMessage(String message, List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // Each attribute adds one key and value group after the message, in list order. An empty
        // list returns the message unchanged.
        for (Attribute data : (List<Attribute>) list) {
            message = StringBuilderUtils.appendWrapped(CommonUtils.newBuilder(message, "{ ").append(data.key).append(": "), data.value, "} ");
        }
        return message;
    }

    public static final String serialize(SerializationStrategy serializer2, Object obj) {
        Intrinsics.checkNotNullParameter(serializer2, "serializer");
        String result;
        try {
            // Only a SerializationException is caught. It is logged at level 1 with flags 4, and
            // the result falls back to String.valueOf, which gives "null" for a null object. Any
            // other exception type reaches the caller.
            result = serializer.encodeToString(serializer2, obj);
        } catch (SerializationException e) {
            Logger2 logger = RemoteLogger.globalAdapters;
            PushHelper.logToLoggers(1, e, null, new CoreLogMessage(25), 4);
            result = String.valueOf(obj);
        }
        return result;
    }

    public static final void logToLogcat(int logLevel, String tag, String subTag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(subTag, "subTag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Example: subTag "inst" and message "x" give "inst x". A blank subTag leaves the message
        // alone.
        String formattedMessage = StringsKt.isBlank(subTag) ? message : subTag + " " + message;
        // The original message is tested, so a blank message prints nothing even when subTag is
        // not blank.
        if (StringsKt.isBlank(message)) {
            return;
        }
        // Level 1 maps to error and is the only level that passes the throwable on. Levels 2 and 3
        // map to warn and info. Level 0 and any unlisted level print nothing.
        switch (logLevel) {
            case 1:
                if (throwable != null) {
                    Log.e(tag, formattedMessage, throwable);
                    return;
                } else {
                    Log.e(tag, formattedMessage);
                    return;
                }
                
            case 2:
                Log.w(tag, formattedMessage);
                return;
            case 3:
                Log.i(tag, formattedMessage);
                return;
            case 4:
                // Level 4 prints at Android priority 3, which is DEBUG, and level 5 at priority 2,
                // which is VERBOSE.
                printLongMessage(3, tag, formattedMessage);
                return;
            case 5:
                printLongMessage(2, tag, formattedMessage);
                return;
        }
    }

    // Logcat truncates long lines, so the message is printed in 4000-character chunks.
    public static final void printLongMessage(int logLevel, String tag, String message) {
        // Example: a 9000-character message prints as 4000, 4000 and then 1000 characters.
        int maxLength = 4000;
        while (message.length() > maxLength) {
            String part = message.substring(0, maxLength);
            Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
            Log.println(logLevel, tag, part);
            message = message.substring(maxLength);
            Intrinsics.checkNotNullExpressionValue(message, "substring(...)");
        }
        Log.println(logLevel, tag, message);
    }
}
