/*
 * Rebuilds the database schema from scratch: execute drops every table class in the given list,
 * then recreates each one through the private onCreate step. Drop failures are logged per table,
 * so the loop moves on to the next class. A failure during recreation is wrapped in
 * CustomRuntimeException and reaches the caller. The list, table operations, connection source and
 * preferences are all fixed at construction, so one instance always works on one table set.
 */
package fr.ixsator.product.data.database.upgrade;

import android.util.Log;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.data.exception.CustomRuntimeException;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import java.sql.SQLException;
import java.util.List;

public class DeleteAndCreateAllTable implements UpgradeProcess {

    private static final int LOGIN_TYPE_UNKNOWN = 2;
    private static final String TAG = DeleteAndCreateAllTable.class.getCanonicalName();

    private final List<Class<? extends DatabaseObject>> tableList;
    private final TableOperations tableOperations;
    private final ConnectionSource connectionSource;
    private final UserPreferences userPreferences;

    public DeleteAndCreateAllTable(final List<Class<? extends DatabaseObject>> tableList,
                                   final TableOperations tableOperations,
                                   final ConnectionSource connectionSource,
                                   final UserPreferences userPreferences) {
        this.tableList = tableList;
        this.tableOperations = tableOperations;
        this.connectionSource = connectionSource;
        this.userPreferences = userPreferences;
    }

    /**
     * Walks the same tableList in order. The first SQLException stops the loop, leaving later
     * classes uncreated, and is rethrown unchecked.
     */
    private void onCreate(final ConnectionSource connectionSource) {
        try {
            for (final Class<? extends DatabaseObject> table : tableList) {
                tableOperations.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new CustomRuntimeException(e);
        }
    }

    @Override
    public void execute() {
        for (final Class<? extends DatabaseObject> table : tableList) {
            // Each drop has its own try, so one failing table does not stop the other drops or the
            // recreation below.
            try {
                tableOperations.dropTable(connectionSource, table, true);
                // Reached only when this table's drop did not throw, so it runs once for each such
                // table, always with the same value.
                userPreferences.setLoginTypeUsed(LOGIN_TYPE_UNKNOWN);
            } catch (RuntimeException e) {
                Log.e(TAG, e.getMessage(), e);
            } catch (SQLException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
        onCreate(connectionSource);
    }
}
