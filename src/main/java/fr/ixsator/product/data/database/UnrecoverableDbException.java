package fr.ixsator.product.data.database;

/**
 * Thrown when the database cannot be read or written; the application's crash handler deletes
 * the database and restarts on it.
 */
public class UnrecoverableDbException extends RuntimeException {

    public UnrecoverableDbException(final Throwable cause) {
        super(cause);
    }
}
