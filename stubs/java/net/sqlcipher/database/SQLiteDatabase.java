package net.sqlcipher.database;

import android.content.Context;

/**
 * Stand-in for the SQLCipher class of the same name (see stubs/README.md): SQLCipher's native
 * library has no build for a desktop JVM, so this database hands each statement on to Android's
 * SQLite database that it wraps, without encryption. There is no library to load.
 */
public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase database;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    public static void loadLibs(Context context) {
    }

    public void execSQL(String sql) {
        try {
            database.execSQL(sql);
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage());
        }
    }
}
