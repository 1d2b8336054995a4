/*
 * Contract for a log sink: callers check isLoggable for a level before calling log.
 */
package app.log;

import java.util.List;

public interface LogAdapter {
    boolean isLoggable(int logLevel);

    void log(int logLevel, String tag, String subTag, String message, List logData, Throwable throwable);
}
