/*
 * The overlay drawn on the map: none, traffic colours or bike paths.
 */
package fr.ixsator.product.domain.type;

public enum MapLayerType {
    NONE,
    TRAFFIC_COLOR,
    BIKE_PATH
}
