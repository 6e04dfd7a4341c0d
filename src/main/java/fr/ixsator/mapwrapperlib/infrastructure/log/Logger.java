/*
 * Forwards library messages to android.util.Log through one eagerly created instance: log writes
 * at info level, debug and warn at their own levels, and error also records the throwable's stack
 * trace.
 */
package fr.ixsator.mapwrapperlib.infrastructure.log;

import android.util.Log;

/**
 * Writes the library's messages to the Android log under each caller's tag.
 */
public final class Logger {

    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
