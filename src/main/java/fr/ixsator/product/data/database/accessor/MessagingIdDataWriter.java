/*
 * Replaces the stored push messaging id: storeMessagingId empties the table and then creates the
 * new row.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.MessagingIdDataBaseObject;

import java.sql.SQLException;

/**
 * Keeps one push messaging id.
 */
public class MessagingIdDataWriter {

    private final Dao dao;

    public MessagingIdDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(MessagingIdDataBaseObject.class);
    }

    public void storeMessagingId(final MessagingIdDataBaseObject messagingId) {
        try {
            // Deleting first keeps a single row; if the create then fails, the table stays empty
            // and UnrecoverableDbException is thrown.
            dao.deleteAll();
            dao.create(messagingId);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
