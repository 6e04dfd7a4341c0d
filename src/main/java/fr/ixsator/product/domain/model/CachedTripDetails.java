package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.TripStateType;

import java.util.UUID;

/**
 * Cache entry pairing TripDetails with its own UUID, a pin flag, optional linked and origin UUIDs
 * and a state. It is built only through Builder and has no equals override, so entries compare by
 * identity.
 */
public class CachedTripDetails {

    private final UUID uuid;

    private final TripDetails details;

    private final boolean pinned;

    private final UUID linkedUuid;

    private final UUID originUuid;

    private final TripStateType state;

    private CachedTripDetails(Builder builder) {
        this.uuid = builder.uuid;
        this.details = builder.details;
        this.pinned = builder.pinned;
        this.linkedUuid = builder.linkedUuid;
        this.originUuid = builder.originUuid;
        this.state = builder.state;
    }

    // region getter

    public UUID getUuid() {
        return uuid;
    }

    public TripDetails getDetails() {
        return details;
    }

    public UUID getLinkedUuid() {
        return linkedUuid;
    }

    public UUID getOriginUuid() {
        return originUuid;
    }

    public boolean isPinned() {
        return pinned;
    }

    public TripStateType getState() {
        return state;
    }

    // endregion

    public static class Builder {
        private final static UUID NULL_UUID = null;

        private UUID uuid;

        private TripDetails details;

        private boolean pinned;

        private UUID linkedUuid;

        private UUID originUuid;

        private TripStateType state;

        /**
         * Defaults are a fresh random UUID, unpinned, no linked or origin UUID, and
         * TRIP_DEFAULT_STATE. Call setUuid to keep an existing entry's identity instead of the
         * random one.
         */
        public Builder(TripDetails details) {
            this.uuid = UUID.randomUUID();
            this.details = details;
            this.pinned = false;
            this.linkedUuid = NULL_UUID;
            this.originUuid = NULL_UUID;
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

        public Builder setPinned(boolean pinnedTrips) {
            this.pinned = pinnedTrips;

            return this;
        }

        public CachedTripDetails build() {
            return new CachedTripDetails(this);
        }

        public Builder setLinkedUuid(UUID linkedUuid) {
            this.linkedUuid = linkedUuid;
            return this;
        }

        public Builder setOriginUuid(UUID originUuid) {
            this.originUuid = originUuid;

            return this;
        }
    }
}
