package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.TripDetailsDataBaseObject;
import fr.ixsator.product.domain.type.TripStateType;
import java.util.UUID;
import java.sql.SQLException;
import java.util.List;

/**
 * Writes the planned trips.
 */
public class PlannedTripDataWriter {

    private final Dao dao;
    private final Dao tripDetailsDao;

    public PlannedTripDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(PlannedTripDataBaseObject.class);
        this.tripDetailsDao = daoFactory.getDao(TripDetailsDataBaseObject.class);
    }

    /**
     * Stores the trip with its details (which carry the trip's id, so ORMLite does not create
     * them itself) and returns its id.
     */
    public UUID storePlannedTrip(final PlannedTripDataBaseObject plannedTrip) {
        try {
            if (plannedTrip.tripDetails != null) {
                tripDetailsDao.createOrUpdate(plannedTrip.tripDetails);
            }
            dao.createOrUpdate(plannedTrip);
            return plannedTrip.id;
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** Replaces the stored state; callers keep a stored state that supersedes the new one. */
    public boolean updatePlannedTripState(final UUID id, final TripStateType tripState) {
        try {
            final List<PlannedTripDataBaseObject> found = dao.getByExample("id", id);
            if (found.isEmpty()) {
                return false;
            }
            final PlannedTripDataBaseObject plannedTrip = found.get(0);
            plannedTrip.tripState = tripState;
            dao.createOrUpdate(plannedTrip);
            return true;
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** Deletes the trip and returns what was stored, or null. */
    public PlannedTripDataBaseObject deletePlannedTrip(final UUID id) {
        try {
            final List<PlannedTripDataBaseObject> found = dao.getByExample("id", id);
            if (found.isEmpty()) {
                return null;
            }
            dao.delete(found.get(0));
            return found.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
