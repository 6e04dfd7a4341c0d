/*
 * Reads PlannedTripDataBaseObject rows through one Dao from the DaoFactory. A lookup by the UUID
 * primary key runs in the database, while the two lookups by server id load every planned trip
 * through getAllPlannedTrips and compare serverId strings in memory, returning the first match or
 * null. The linked details, watchdog and scheduled watchdog are loaded along because the model
 * marks them foreignAutoRefresh. Each SQLException becomes the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.TripDetailsDataBaseObject;
import fr.ixsator.product.domain.model.ServerTripId;
import java.util.UUID;
import java.sql.SQLException;
import java.util.List;

/**
 * Reads the planned trips with their details and watchdogs.
 */
public class PlannedTripDataReader {

    private final Dao dao;

    public PlannedTripDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(PlannedTripDataBaseObject.class);
    }

    public List<PlannedTripDataBaseObject> getAllPlannedTrips() {
        try {
            return dao.getAll();
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    public PlannedTripDataBaseObject getPlannedTripById(final UUID id) {
        try {
            // first maps an empty result to null; since the id is the primary key, any match is
            // unique.
            return first(dao.getByExample("id", id));
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** The planned trip whose details carry this server id (code|index). */
    public PlannedTripDataBaseObject getPlannedTripByServerId(final ServerTripId serverTripId) {
        for (final PlannedTripDataBaseObject plannedTrip : getAllPlannedTrips()) {
            // Trips stored without details are skipped, and the ServerTripId is compared in its
            // string form against the stored serverId.
            if (plannedTrip.tripDetails != null && serverTripId.toString().equals(plannedTrip.tripDetails.serverId)) {
                return plannedTrip;
            }
        }
        return null;
    }

    public PlannedTripDataBaseObject getPlannedTripByTripDetails(final TripDetailsDataBaseObject tripDetails) {
        for (final PlannedTripDataBaseObject plannedTrip : getAllPlannedTrips()) {
            // A null serverId on the argument never matches, not even a stored trip whose serverId
            // is also null.
            if (plannedTrip.tripDetails != null && tripDetails.serverId != null
                    && tripDetails.serverId.equals(plannedTrip.tripDetails.serverId)) {
                return plannedTrip;
            }
        }
        return null;
    }

    private static PlannedTripDataBaseObject first(final List<PlannedTripDataBaseObject> plannedTrips) {
        return plannedTrips.isEmpty() ? null : plannedTrips.get(0);
    }
}
