/*
 * Immutable planned trip combining its UUID, trip details, a watchdog, a scheduled watchdog and a
 * state, all stored as given. Equality and hash rest on the UUID and the details only.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.TripStateType;

import java.util.Objects;
import java.util.UUID;

public class PlannedTrip {

    // region property

    private final UUID uuid;

    private final TripDetails details;

    private final Watchdog watchdog;

    private final ScheduledWatchdog scheduledWatchdog;

    private final TripStateType state;

    // endregion

    public PlannedTrip(UUID uuid, TripDetails details, Watchdog watchdog, ScheduledWatchdog scheduledWatchdog, TripStateType state) {
        this.uuid = uuid;
        this.details = details;
        this.watchdog = watchdog;
        this.scheduledWatchdog = scheduledWatchdog;
        this.state = state;
    }

    // region getter

    public UUID getUuid() {
        return uuid;
    }

    public TripDetails getDetails() {
        return details;
    }

    public Watchdog getWatchdog() {
        return watchdog;
    }

    public ScheduledWatchdog getScheduledWatchdog() {
        return scheduledWatchdog;
    }

    public TripStateType getState() {
        return state;
    }

    // endregion

    // region type

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlannedTrip that = (PlannedTrip) o;
        // Watchdogs and state are ignored, so two snapshots of the same trip in different states
        // are equal; TripDetails equality itself compares distance, duration, times and sections,
        // not its trip or key.
        return Objects.equals(getUuid(), that.getUuid()) && Objects.equals(getDetails(), that.getDetails());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getUuid(), getDetails());
    }

    // endregion
}
