/*
 * Stores and removes WatchdogDataBaseObject rows through one Dao from the DaoFactory.
 * storeWatchdog inserts or rewrites a row by its key, and deleteWatchdog removes every row found
 * for a UUID and reports whether any existed. Each SQLException becomes the unchecked
 * UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.WatchdogDataBaseObject;
import java.util.UUID;
import java.sql.SQLException;
import java.util.List;

/**
 * Writes and deletes watchdogs.
 */
public class WatchdogDataWriter {

    private final Dao dao;

    public WatchdogDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(WatchdogDataBaseObject.class);
    }

    public void storeWatchdog(final WatchdogDataBaseObject watchdog) {
        try {
            // createOrUpdate looks the row up by its key, so storing the same watchdog twice
            // leaves one row.
            dao.createOrUpdate(watchdog);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** True when a stored watchdog had this id. */
    public boolean deleteWatchdog(final UUID id) {
        try {
            final List<WatchdogDataBaseObject> found = dao.getByExample("id", id);
            for (final WatchdogDataBaseObject watchdog : found) {
                dao.delete(watchdog);
            }
            // Returns false when the lookup found nothing, in which case no delete ran.
            return !found.isEmpty();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
