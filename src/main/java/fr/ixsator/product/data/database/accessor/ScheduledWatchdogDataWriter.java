/*
 * Stores and removes ScheduledWatchdogDataBaseObject rows through one Dao from the DaoFactory.
 * storeScheduledWatchdog inserts or rewrites a row by the UUID the caller has set, and
 * deleteScheduledWatchDog removes every row found for an id. Each SQLException becomes the
 * unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.ScheduledWatchdogDataBaseObject;
import java.util.UUID;
import java.sql.SQLException;
import java.util.List;

/**
 * Writes and deletes scheduled watchdogs.
 */
public class ScheduledWatchdogDataWriter {

    private final Dao dao;

    public ScheduledWatchdogDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(ScheduledWatchdogDataBaseObject.class);
    }

    public void storeScheduledWatchdog(final ScheduledWatchdogDataBaseObject watchdog) {
        try {
            // The model's id is not generated, so it must be set before this call; storing again
            // with the same id rewrites that row.
            dao.createOrUpdate(watchdog);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** True when a stored scheduled watchdog had this id. */
    public boolean deleteScheduledWatchDog(final UUID id) {
        try {
            final List<ScheduledWatchdogDataBaseObject> found = dao.getByExample("id", id);
            for (final ScheduledWatchdogDataBaseObject watchdog : found) {
                dao.delete(watchdog);
            }
            // An unknown id returns false with nothing deleted.
            return !found.isEmpty();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
