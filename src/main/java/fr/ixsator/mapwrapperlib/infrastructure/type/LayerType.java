package fr.ixsator.mapwrapperlib.infrastructure.type;

/**
 * Formats of the data layers that can be downloaded and shown on the map.
 */
public enum LayerType {
    KML,
    GEO_JSON
}
