/*
 * Value object for one section of a drawn route: an id, the polyline's coordinates, a transport
 * mode and a line color string. Equality and hashing read all four values through the getters, so
 * two sections with identical values are interchangeable as keys.
 */
package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GeometrySectionEntity {

    /**
     * A single shared placeholder with an empty id and color, an empty coordinate list and the
     * UNKNOWN mode. It equals any other section built from the same four values.
     */
    public static final GeometrySectionEntity NO_OP = new GeometrySectionEntity("", new ArrayList<>(), TransportModeType.UNKNOWN, "");

    private final String id;
    private final List<LatLng> sectionGeometryCoordinates;
    private final TransportModeType transportModeType;
    private final String lineColor;

    public GeometrySectionEntity(final String id, final List<LatLng> sectionGeometryCoordinates, final TransportModeType transportModeType, final String lineColor) {
        this.id = id;
        // The list is stored as passed, without a copy, so later changes the caller makes to it
        // show through the getter and alter equals and hashCode.
        this.sectionGeometryCoordinates = sectionGeometryCoordinates;
        this.transportModeType = transportModeType;
        this.lineColor = lineColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GeometrySectionEntity that = (GeometrySectionEntity) o;
        // Coordinates compare with List.equals, element by element in order, so the same points in
        // reverse order are not equal. The mode compares with ==.
        return Objects.equals(getId(), that.getId()) &&
                Objects.equals(getSectionGeometryCoordinates(), that.getSectionGeometryCoordinates()) &&
                getTransportModeType() == that.getTransportModeType() &&
                Objects.equals(getLineColor(), that.getLineColor());
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same four values keeps hashCode consistent with equals.
        return Objects.hash(getId(), getSectionGeometryCoordinates(), getTransportModeType(), getLineColor());
    }

    public String getId() {
        return id;
    }

    public String getLineColor() {
        return lineColor;
    }

    public List<LatLng> getSectionGeometryCoordinates() {
        return sectionGeometryCoordinates;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }
}
