/*
 * Routes table creation, dropping and clearing through an instance instead of TableUtils' static
 * calls. DatabaseHelper uses it directly and passes it to the upgrade supervisor together with the
 * table list.
 */
package fr.ixsator.product.data.database;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Creates and drops the tables of the data objects (ORMLite's TableUtils).
 */
public class TableOperations {

    public <T> void createTableIfNotExists(final ConnectionSource connectionSource, final Class<T> table)
            throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, table);
    }

    /**
     * With ignoreErrors true, ORMLite swallows a failure such as dropping a table that does not
     * exist, instead of throwing.
     */
    public <T> void dropTable(final ConnectionSource connectionSource, final Class<T> table,
            final boolean ignoreErrors) throws SQLException {
        TableUtils.dropTable(connectionSource, table, ignoreErrors);
    }

    public <T> void clearTable(final ConnectionSource connectionSource, final Class<T> table) throws SQLException {
        TableUtils.clearTable(connectionSource, table);
    }
}
