/*
 * Carries a successful trip details load back to whoever asked for it. It holds the request id to
 * match the answer to its request, the trip's local UUID and server id, and its fares. It also
 * holds the ids of the two watchdogs linked to the trip, the details themselves, the planned flag
 * and the trip state. Every field is final and set once by the constructor, but the objects it
 * references are shared with the code that built it.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.type.TripStateType;
import java.util.UUID;

/**
 * Answer posted on the event bus: load trip details success.
 */
public class LoadTripDetailsSuccessAnswer {

    private final UUID requestId;

    private final UUID tripUuid;

    private final ServerTripId tripId;

    private final FaresWithServerMessage fares;

    private final UUID watchdogUuid;

    private final UUID scheduledWatchdogUuid;

    private final TripDetails tripDetails;

    private final boolean planned;

    private final TripStateType tripState;

    /**
     * Nine arguments in a fixed order, and the trip, watchdog and scheduled watchdog UUIDs sit
     * next to each other. Swapping two of them still compiles, so call sites must follow this
     * order exactly.
     */
    public LoadTripDetailsSuccessAnswer(UUID requestId, UUID tripUuid, ServerTripId tripId, FaresWithServerMessage fares, UUID watchdogUuid, UUID scheduledWatchdogUuid, TripDetails tripDetails, boolean planned, TripStateType tripState) {
        this.requestId = requestId;
        this.tripUuid = tripUuid;
        this.tripId = tripId;
        this.fares = fares;
        this.watchdogUuid = watchdogUuid;
        this.scheduledWatchdogUuid = scheduledWatchdogUuid;
        this.tripDetails = tripDetails;
        this.planned = planned;
        this.tripState = tripState;
    }

    public UUID getRequestId() {
        return requestId;
    }

    public UUID getTripUuid() {
        return tripUuid;
    }

    public ServerTripId getTripId() {
        return tripId;
    }

    public FaresWithServerMessage getFares() {
        return fares;
    }

    public UUID getWatchdogUuid() {
        return watchdogUuid;
    }

    public UUID getScheduledWatchdogUuid() {
        return scheduledWatchdogUuid;
    }

    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public boolean isPlanned() {
        return planned;
    }

    public TripStateType getTripState() {
        return tripState;
    }
}
