/*
 * Reports a saved planned trip. It holds the local trip UUID, the ids of its watchdog and
 * scheduled watchdog, and the server trip id kept as a plain String.
 */
package fr.ixsator.product.domain.eventbus.answer;

import java.util.UUID;

/**
 * Answer posted on the event bus: save planned trip.
 */
public class SavePlannedTripAnswer {

    private final UUID tripUuid;

    private final UUID watchdogUuid;

    private final UUID scheduledWatchdogUuid;

    private final String tripId;

    /**
     * Three UUID parameters come first in a row. Call sites must pass them as trip, watchdog,
     * scheduled watchdog, since any swap still compiles.
     */
    public SavePlannedTripAnswer(UUID tripUuid, UUID watchdogUuid, UUID scheduledWatchdogUuid, String tripId) {
        this.tripUuid = tripUuid;
        this.watchdogUuid = watchdogUuid;
        this.scheduledWatchdogUuid = scheduledWatchdogUuid;
        this.tripId = tripId;
    }

    public UUID getTripUuid() {
        return tripUuid;
    }

    public UUID getWatchdogUuid() {
        return watchdogUuid;
    }

    public UUID getScheduledWatchdogUuid() {
        return scheduledWatchdogUuid;
    }

    public String getTripId() {
        return tripId;
    }
}
