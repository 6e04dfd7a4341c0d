/*
 * Returns the first user row from getAll, or null when the table is empty; an SQLException becomes
 * the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.UserDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the one stored user.
 */
public class UserDataReader {

    private final Dao dao;

    public UserDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(UserDataBaseObject.class);
    }

    /** The stored user, or null when nobody is logged in. */
    public UserDataBaseObject getUser() {
        try {
            final List<UserDataBaseObject> users = dao.getAll();
            // storeUser empties the table before each create, so at most one row exists.
            return users.isEmpty() ? null : users.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
