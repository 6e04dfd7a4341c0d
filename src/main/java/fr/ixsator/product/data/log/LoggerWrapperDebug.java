/*
 * Debug logger that turns the three log overloads, which are silent in the release parent, into
 * debug-level system log entries, and inherits warn and error from the parent unchanged.
 */
package fr.ixsator.product.data.log;

import android.util.Log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

/**
 * The logger of debug builds: every message reaches the system log.
 */
public class LoggerWrapperDebug extends LoggerWrapperRelease {

    /**
     * Used only by the one-argument log.
     */
    private static final String TAG = "MTX";

    @Override
    public void log(final String message) {
        Log.d(TAG, message);
    }

    @Override
    public void log(final String tag, final String message) {
        Log.d(tag, message);
    }

    @Override
    public void log(final String tag, final String message, final Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
