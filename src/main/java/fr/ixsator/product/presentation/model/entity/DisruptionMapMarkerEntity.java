/*
 * Map marker whose id, text, position and icon are fixed at construction, while the selection and
 * visibility flags change through setters. Every instance reports the same type,
 * TRAFFIC_DISRUPTION, and uses its own id unchanged as the map marker id.
 */
package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.presentation.view.type.TrafficDisruptionSpecificTypeIcon;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

/**
 * Map marker for a traffic disruption (road works, accident...), drawn with the icon of its type. A new marker starts unselected and visible.
 */
public class DisruptionMapMarkerEntity implements MapMarkerEntity {

    private final String id;
    private final String title;
    private final String description;
    private final LatLng position;
    private final TrafficDisruptionSpecificTypeIcon trafficDisruptionSpecificTypeIcon;

    /**
     * Starts false by Java default.
     */
    private boolean isSelected;
    private boolean isVisible = true;

    public DisruptionMapMarkerEntity(String id, String title, String description, LatLng position, TrafficDisruptionSpecificTypeIcon trafficDisruptionSpecificTypeIcon) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.position = position;
        this.trafficDisruptionSpecificTypeIcon = trafficDisruptionSpecificTypeIcon;
    }

    @Override
    public String getMapMarkerId() {
        // The disruption id is the marker id as it stands, so two disruptions with equal ids get
        // equal marker ids.
        return id;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public AroundMeType getType() {
        // Constant for every instance; the specific icon does not affect it.
        return AroundMeType.TRAFFIC_DISRUPTION;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public TrafficDisruptionSpecificTypeIcon getTrafficDisruptionSpecificTypeIcon() {
        return trafficDisruptionSpecificTypeIcon;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Only stores the flag; nothing here redraws the marker, so the map must read it again to
        // show the change.
        this.isSelected = selected;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void setVisibility(boolean visible) {
        // Only stores the flag, with the same effect on the map as setSelected.
        this.isVisible = visible;
    }
}
