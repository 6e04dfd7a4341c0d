/*
 * Returns the first MessagingIdDataBaseObject row from getAll, or null before any id is stored; an
 * SQLException becomes the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.MessagingIdDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the id this device is registered under for push messages.
 */
public class MessagingIdDataReader {

    private final Dao dao;

    public MessagingIdDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(MessagingIdDataBaseObject.class);
    }

    public MessagingIdDataBaseObject getMessagingId() {
        try {
            final List<MessagingIdDataBaseObject> ids = dao.getAll();
            // storeMessagingId empties the table before each create, so the row it leaves is the
            // only one.
            return ids.isEmpty() ? null : ids.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
