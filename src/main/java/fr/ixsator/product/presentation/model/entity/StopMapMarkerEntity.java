/*
 * Holds one stop as a home map marker. Its id, name, position and transport mode are fixed at
 * construction, and the map changes its selected and visible flags in place.
 */
package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.domain.type.TransportModeType;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

/**
 * Map marker for a stop, drawn with the icon of its transport mode. A new marker starts unselected and visible.
 */
public class StopMapMarkerEntity implements MapMarkerEntity {

    private final String id;
    private final String name;
    private final LatLng position;
    private final TransportModeType transportModeType;

    private boolean isSelected;
    /**
     * Starts true, so a new marker is drawn until setVisibility(false) is called.
     */
    private boolean isVisible = true;

    public StopMapMarkerEntity(String id, String name, LatLng position, TransportModeType transportModeType) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.transportModeType = transportModeType;
    }

    @Override
    public String getMapMarkerId() {
        // The id is returned as passed, so lookups by marker id depend on the caller giving each
        // stop a distinct one.
        return id;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public AroundMeType getType() {
        // All stop markers report STOP_ITEM; code that casts by type uses this class to read the
        // transport mode for the icon.
        return AroundMeType.STOP_ITEM;
    }

    public String getName() {
        return name;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void setVisibility(boolean visible) {
        this.isVisible = visible;
    }
}
