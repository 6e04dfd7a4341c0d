package fr.ixsator.product.domain.infrastructure;

/**
 * Writes the application's log lines (tag, message and the cause when there is one).
 */
public interface LoggerWrapper {

    void log(String message);

    void log(String tag, String message);

    void log(String tag, String message, Throwable throwable);

    void warn(String tag, String message, Throwable throwable);

    void error(String tag, String message);

    void error(String tag, String message, Throwable throwable);
}
