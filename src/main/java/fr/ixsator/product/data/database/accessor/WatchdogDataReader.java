/*
 * Lists the WatchdogDataBaseObject rows whose isDeletePending column is true, through one Dao from
 * the DaoFactory; an SQLException becomes the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.WatchdogDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the watchdogs whose deletion is still to be sent.
 */
public class WatchdogDataReader {

    private final Dao dao;

    public WatchdogDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(WatchdogDataBaseObject.class);
    }

    public List<WatchdogDataBaseObject> getAllPendingDeleteWatchdogs() {
        try {
            // The string must match the boolean column's name; watchdogs holding false are left
            // out.
            return dao.getByExample("isDeletePending", true);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
