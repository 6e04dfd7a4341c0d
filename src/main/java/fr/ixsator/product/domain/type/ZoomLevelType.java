package fr.ixsator.product.domain.type;

/**
 * The zoom levels of the map that decide which trip points are shown; below every level none are.
 */
public enum ZoomLevelType {
    NO_TRIP_POINTS,
    FIRST_LEVEL_ZOOM,
    SECOND_LEVEL_ZOOM,
    THIRD_LEVEL_ZOOM,
    FOURTH_LEVEL_ZOOM,
    DEFAULT_ZOOM
}
