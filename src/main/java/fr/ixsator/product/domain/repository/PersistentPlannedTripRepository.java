/*
 * Declares the storage contract for planned trips and their watchdogs: lookups by local UUID,
 * server trip id or trip details, creation of a trip with one watchdog and one scheduled watchdog,
 * fare storage, trip state updates and removal. Watchdogs and scheduled watchdogs have a two-step
 * path: a mark-pending-delete call, a matching list of pending deletes, and a remove call that
 * reports success as a boolean.
 */
package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.List;
import java.util.UUID;

public interface PersistentPlannedTripRepository {
    /**
     * Fields in an interface are implicitly public static final; this one holds null, so comparing
     * an id against it is a plain null check.
     */
    public static final UUID emptyTripId = null;

    PlannedTrip getPlannedTripByServerId(ServerTripId serverTripId);

    PlannedTrip getPlannedTripByDetails(TripDetails tripDetails);

    /**
     * Get a planned trip.
     *
     * @param tripId id of the trip.
     * @return returns the trip.
     */
    PlannedTrip getPlannedTrip(UUID tripId);

    /**
     * Get the watchdogs waiting to be deleted on the server.
     *
     * @return returns a list of watchdogs.
     */
    List<Watchdog> getPendingDeleteWatchdogs();

    /**
     * Keyed by the server's trip id as a String, unlike the lookups above that take a
     * ServerTripId.
     */
    List<FaresWithServerMessage> getFaresWithServerMessages(String serverTripId);

    UUID addPlannedTrip(UUID tripId, TripDetails tripDetails, Watchdog watchdog, ScheduledWatchdog scheduledWatchdog);

    void saveFares(FaresWithServerMessage tripWithInfosToSave);

    boolean removeScheduledWatchdog(ScheduledWatchdog scheduledWatchdog);

    boolean removeWatchdog(Watchdog watchdog);

    boolean updateTripState(UUID tripId, TripStateType tripStateType);

    Watchdog getWatchdog(UUID id);

    List<ScheduledWatchdog> getPendingDeleteScheduledWatchdogs();

    void markScheduledWatchdogPendingDelete(ScheduledWatchdog scheduledWatchdog);

    void markWatchdogPendingDelete(Watchdog watchdog);

    ScheduledWatchdog getScheduledWatchdog(UUID id);

    List<PlannedTrip> getPlannedTrips();

    PlannedTrip removePlannedTrip(UUID tripId);
}
