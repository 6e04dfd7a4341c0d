package fr.ixsator.product.domain;

import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.type.TripStateType;

import java.util.Date;
import java.util.UUID;

/**
 * Builds the domain objects that use cases keep: cache entries of trip details and watchdogs.
 */
public class DomainObjectFactory {

    /** An entry under a new key. */
    public CachedTripDetails createCachedTripDetails(TripDetails tripDetails) {
        return new CachedTripDetails.Builder(tripDetails).build();
    }

    /** An entry under the given key. */
    public CachedTripDetails createCachedTripDetails(UUID tripUuid, TripDetails tripDetails) {
        return new CachedTripDetails.Builder(tripDetails).setUuid(tripUuid).build();
    }

    /**
     * The entry of a planned trip, flagged as planned, under the trip's key, with its state and the
     * ids of its watchdog and scheduled watchdog.
     */
    public CachedTripDetails createPlannedCachedTripDetails(UUID tripUuid, TripDetails tripDetails, TripStateType state,
                                                            UUID watchdogUuid, UUID scheduledWatchdogUuid) {
        return new CachedTripDetails.Builder(tripDetails)
                .setUuid(tripUuid)
                .setPlanned(true)
                .setState(state)
                .setWatchdogUuid(watchdogUuid)
                .setScheduledWatchdogUuid(scheduledWatchdogUuid)
                .build();
    }

    public Watchdog createWatchdog(UUID watchdogUuid) {
        return new Watchdog(watchdogUuid, false);
    }

    public ScheduledWatchdog createScheduledWatchdog(UUID watchdogUuid, Date validityEnd, String[] watchDays) {
        return new ScheduledWatchdog(watchdogUuid, validityEnd, watchDays, false);
    }
}
