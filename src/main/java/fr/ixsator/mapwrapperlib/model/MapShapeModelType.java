package fr.ixsator.mapwrapperlib.model;

/**
 * Kinds of map shapes.
 */
public enum MapShapeModelType {
    POLYLINE,
    POLYGON
}
