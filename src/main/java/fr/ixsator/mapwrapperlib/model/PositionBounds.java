package fr.ixsator.mapwrapperlib.model;

/**
 * A latitude/longitude rectangle given by its south-west and north-east corners.
 */
public final class PositionBounds {

    private final Position southwest;
    private final Position northeast;

    public PositionBounds(Position southwest, Position northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public Position getSouthwest() {
        return southwest;
    }

    public Position getNortheast() {
        return northeast;
    }
}
