package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.TripStateType;

import java.util.UUID;

/**
 * Cache entry pairing TripDetails with its own UUID, a planned flag, optional watchdog and
 * scheduled watchdog UUIDs and a state. It is built only through Builder and has no equals
 * override, so entries compare by identity.
 */
public class CachedTripDetails {

    private final UUID uuid;

    private final TripDetails details;

    private final boolean planned;

    private final UUID watchdogUuid;

    private final UUID scheduledWatchdogUuid;

    private final TripStateType state;

    private CachedTripDetails(Builder builder) {
        this.uuid = builder.uuid;
        this.details = builder.details;
        this.planned = builder.planned;
        this.watchdogUuid = builder.watchdogUuid;
        this.scheduledWatchdogUuid = builder.scheduledWatchdogUuid;
        this.state = builder.state;
    }

    // region getter

    public UUID getUuid() {
        return uuid;
    }

    public TripDetails getDetails() {
        return details;
    }

    public UUID getWatchdogUuid() {
        return watchdogUuid;
    }

    public UUID getScheduledWatchdogUuid() {
        return scheduledWatchdogUuid;
    }

    public boolean isPlanned() {
        return planned;
    }

    public TripStateType getState() {
        return state;
    }

    // endregion

    public static class Builder {
        private final static UUID NULL_UUID = null;

        private UUID uuid;

        private TripDetails details;

        private boolean planned;

        private UUID watchdogUuid;

        private UUID scheduledWatchdogUuid;

        private TripStateType state;

        /**
         * Defaults are a fresh random UUID, not planned, no watchdog or scheduled watchdog UUID, and
         * TRIP_DEFAULT_STATE. Call setUuid to keep an existing entry's identity instead of the
         * random one.
         */
        public Builder(TripDetails details) {
            this.uuid = UUID.randomUUID();
            this.details = details;
            this.planned = false;
            this.watchdogUuid = NULL_UUID;
            this.scheduledWatchdogUuid = NULL_UUID;
            this.state = TripStateType.TRIP_DEFAULT_STATE;
        }

        public Builder setState(TripStateType state) {
            this.state = state;

            return this;
        }

        public Builder setUuid(UUID tripUuid) {
            this.uuid = tripUuid;

            return this;
        }

        public Builder setPlanned(boolean planned) {
            this.planned = planned;

            return this;
        }

        public CachedTripDetails build() {
            return new CachedTripDetails(this);
        }

        public Builder setWatchdogUuid(UUID watchdogUuid) {
            this.watchdogUuid = watchdogUuid;
            return this;
        }

        public Builder setScheduledWatchdogUuid(UUID scheduledWatchdogUuid) {
            this.scheduledWatchdogUuid = scheduledWatchdogUuid;

            return this;
        }
    }
}
