package fr.ixsator.product.data.database.upgrade;

import android.util.Log;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Step to version 21: the favorites of the server account are emptied, so that they are fetched
 * again with their specific type (home, work) at the next sign-in.
 */
public class Target21UpgradeProcess implements UpgradeProcess {

    private static final String TAG = Target21UpgradeProcess.class.getSimpleName();

    private final SQLiteDatabase sqLiteDatabase;

    public Target21UpgradeProcess(final SQLiteDatabase sqLiteDatabase) {
        this.sqLiteDatabase = sqLiteDatabase;
    }

    @Override
    public void execute() {
        try {
            sqLiteDatabase.execSQL("DELETE FROM `ServerFavoritesDataBaseObject`;");
        } catch (RuntimeException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
