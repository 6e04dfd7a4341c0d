/*
 * Release logger whose log overloads do nothing, while warn and error write warning and error
 * entries to the Android log. The debug logger extends it and overrides only the log overloads.
 */
package fr.ixsator.product.data.log;

import android.util.Log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

/**
 * The logger of release builds: only warnings and errors reach the system log.
 */
public class LoggerWrapperRelease implements LoggerWrapper {

    /**
     * The body is empty, so debug-level messages are dropped here; the debug subclass fills these
     * in.
     */
    @Override
    public void log(final String message) {
    }

    @Override
    public void log(final String tag, final String message) {
    }

    @Override
    public void log(final String tag, final String message, final Throwable throwable) {
    }

    @Override
    public void warn(final String tag, final String message, final Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    @Override
    public void error(final String tag, final String message) {
        Log.e(tag, message);
    }

    @Override
    public void error(final String tag, final String message, final Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
