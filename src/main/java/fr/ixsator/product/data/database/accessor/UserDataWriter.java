package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.UserDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Writes the one stored user.
 */
public class UserDataWriter {

    private final Dao dao;

    public UserDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(UserDataBaseObject.class);
    }

    /** Replaces the stored user: one user is kept at a time. */
    public void storeUser(final UserDataBaseObject user) {
        try {
            dao.deleteAll();
            dao.create(user);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
