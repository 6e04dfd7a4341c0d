package fr.ixsator.product.presentation.model.entity;

import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.map.GeoPointType;

/**
 * A marker of a trip on the map: an end of the trip or of a section, a stop-over or a passing stop,
 * drawn for the mode of its section. Its id joins the point's id and its role.
 */
public class MapTripPoint {

    private final String id;
    private final double latitude;
    private final double longitude;
    private final String name;
    private final GeoPointType geoPointType;
    private final TransportModeType transportModeType;
    private final String lineColor;

    public MapTripPoint(String id, double latitude, double longitude, String name, String address, GeoPointType geoPointType,
                        TransportModeType transportModeType, String lineColor) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.geoPointType = geoPointType;
        this.transportModeType = transportModeType;
        this.lineColor = lineColor;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public GeoPointType getGeoPointType() {
        return geoPointType;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    /** The colour of the section's line, null for a section without a line. */
    public String getLineColor() {
        return lineColor;
    }

    /** Trip points come without a category (no park and ride marker). */
    public CategoryType getCategoryType() {
        return CategoryType.UNKNOWN;
    }
}
