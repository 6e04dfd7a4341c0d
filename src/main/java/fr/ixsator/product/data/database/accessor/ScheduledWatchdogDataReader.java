/*
 * Lists the ScheduledWatchdogDataBaseObject rows whose isDeletePending column is true, through one
 * Dao from the DaoFactory; an SQLException becomes the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.ScheduledWatchdogDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the scheduled watchdogs whose deletion is still to be sent.
 */
public class ScheduledWatchdogDataReader {

    private final Dao dao;

    public ScheduledWatchdogDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(ScheduledWatchdogDataBaseObject.class);
    }

    public List<ScheduledWatchdogDataBaseObject> getAllPendingDeleteScheduledWatchdogs() {
        try {
            // The string must name the boolean field of ScheduledWatchdogDataBaseObject; rows
            // holding false are left out.
            return dao.getByExample("isDeletePending", true);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
