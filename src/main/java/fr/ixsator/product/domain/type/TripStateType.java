package fr.ixsator.product.domain.type;

/**
 * State of a planned trip, from the plainest to the strongest: a cancelled trip stays cancelled, a trip that
 * the server no longer returns consistently stays so until it is cancelled.
 */
public enum TripStateType {
    TRIP_DEFAULT_STATE,
    TRIP_NOT_CONSISTENT_STATE,
    TRIP_CANCELLED_STATE;

    /**
     * Whether this state is stronger than the other one, so that it is kept when the other is asked for.
     */
    public boolean supersedes(TripStateType other) {
        return other == null || ordinal() > other.ordinal();
    }
}
