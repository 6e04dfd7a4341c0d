/*
 * Holds one itinerary point as a home map marker: a position and a role that never change, plus
 * selected and visible flags that the map changes in place through the MapMarkerEntity setters.
 */
package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.presentation.model.type.MapItineraryType;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

/**
 * Map marker for an end or a stop-over of the itinerary being entered; its id is its itinerary role. A new marker starts unselected and visible.
 */
public class ItineraryMapMarkerEntity implements MapMarkerEntity {

    private final LatLng position;
    private final MapItineraryType mapItineraryType;

    private boolean isSelected;
    private boolean isVisible = true;

    public ItineraryMapMarkerEntity(LatLng position, MapItineraryType mapItineraryType) {
        this.position = position;
        this.mapItineraryType = mapItineraryType;
    }

    @Override
    public String getMapMarkerId() {
        // The id is the role's enum constant name, so two markers built for the same role share
        // one id.
        return mapItineraryType.name();
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public AroundMeType getType() {
        // Every instance reports ITINERARY_ITEM whatever its role, so code that casts by type
        // always gets this class here.
        return AroundMeType.ITINERARY_ITEM;
    }

    public MapItineraryType getMapItineraryType() {
        return mapItineraryType;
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
