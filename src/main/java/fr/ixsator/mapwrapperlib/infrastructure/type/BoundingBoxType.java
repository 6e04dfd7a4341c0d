package fr.ixsator.mapwrapperlib.infrastructure.type;

/**
 * Units of the bounding boxes sent to tile servers: DEFAULT is Web Mercator metres, WGS_84 is
 * degrees.
 */
public enum BoundingBoxType {
    DEFAULT,
    WGS_84
}
