package fr.ixsator.mapwrapperlib.model;

/**
 * Kinds of map items.
 */
public enum MapItemModelType {
    MARKER,
    CIRCLE,
    BUNDLE
}
