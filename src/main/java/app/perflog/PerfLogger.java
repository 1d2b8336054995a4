/*
 * Provides a process-wide logger that writes INFO, WARNING, DEBUG and ERROR messages to the
 * Android log under one fixed tag, but only while mEnabled is true. getInstance lazily creates the
 * single instance. The constructor in turn lazily creates the shared LogSink, each under its own
 * class lock.
 */
package app.perflog;

import android.util.Log;

import java.util.Locale;

/**
 * Performance specific log printing
 *
 */
public final class PerfLogger {

    public static volatile PerfLogger sInstance = null;

    public final LogSink mSink;
    /**
     * Starts false, so every log method below does nothing until a caller sets it to true.
     */
    public boolean mEnabled = false;

    public PerfLogger() {
        LogSink sink;
        synchronized (LogSink.class) {
            if (LogSink.instance == null) {
                LogSink.instance = new LogSink();
            }
            sink = LogSink.instance;
        }
        mSink = sink;
    }

    public static PerfLogger getInstance() {
        // Double-checked locking: the unlocked read skips the lock once the instance exists. The
        // second check inside stops two threads that both saw null from building two loggers, and
        // the volatile field makes the fully built object visible to other threads.
        if (sInstance == null) {
            synchronized (PerfLogger.class) {
                if (sInstance == null) {
                    sInstance = new PerfLogger();
                }
            }
        }
        return sInstance;
    }

    /** Logs the specified string at INFO level. */
    public void logInfo(String string) {
        if (mEnabled) {
            Log.i("FirebasePerformance", string);
        }
    }

    /** Logs the specified format with args at INFO level. */
    public void logInfoFormatted(String format, Object... args) {
        if (mEnabled) {
            // Formats with Locale.ENGLISH so output does not follow the device locale, e.g. %.2f
            // of 1.5 gives 1.50, not 1,50. Formatting happens only when enabled, so a bad format
            // string throws only then.
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    /** Logs at WARNING level. */
    public void logWarning(String string) {
        if (mEnabled) {
            Log.w("FirebasePerformance", string);
        }
    }

    /** Logs at WARNING level. */
    public void logWarningFormatted(String format, Object... args) {
        if (mEnabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    /** Logs the at DEBUG level. */
    public void logDebug(String string) {
        if (mEnabled) {
            Log.d("FirebasePerformance", string);
        }
    }

    /** Logs at DEBUG level. */
    public void logDebugFormatted(String format, Object... args) {
        if (mEnabled) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    /** Logs at ERROR level. */
    public void logErrorFormatted(String format, Object... args) {
        if (mEnabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }
}
