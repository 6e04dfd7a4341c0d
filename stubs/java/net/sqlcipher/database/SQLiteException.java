package net.sqlcipher.database;

/**
 * Stand-in for the SQLCipher class of the same name (see stubs/README.md): a failed statement.
 */
public class SQLiteException extends RuntimeException {

    public SQLiteException(String message) {
        super(message);
    }
}
