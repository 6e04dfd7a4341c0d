/*
 * Creates the logger wrapper. Because createLogger sets debugEnabled to false before testing it,
 * it returns a LoggerWrapperRelease whatever flag the constructor received.
 */
package fr.ixsator.product.data.log;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;

public class LoggerFactory {

    private boolean debugEnabled;

    public LoggerFactory(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public LoggerWrapper createLogger() {
        // Debug logging is always turned off
        debugEnabled = false;
        if(debugEnabled) {
            return new LoggerWrapperDebug();
        } else {
            return new LoggerWrapperRelease();
        }
    }
}
