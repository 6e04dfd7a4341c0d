/*
 * Wraps the ORMLite Dao for one data object class in a new OrmLiteDaoAdapter on each call. If
 * creating the ORMLite Dao throws a SQLException, it is rethrown unchecked as
 * UnrecoverableDbException.
 */
package fr.ixsator.product.data.database;

import fr.ixsator.product.data.ormlite.OrmLiteDaoAdapter;

import java.sql.SQLException;

/**
 * Hands out one Dao per data object class, over the helper's connection.
 */
public class DaoFactory {

    private final DatabaseHelper databaseHelper;

    public DaoFactory(final DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    public <T extends DatabaseObject> Dao getDao(final Class<T> dataClass) {
        try {
            return new OrmLiteDaoAdapter<T>(databaseHelper.getOrmLiteDao(dataClass));
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
