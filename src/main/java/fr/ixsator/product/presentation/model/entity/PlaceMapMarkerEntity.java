/*
 * Holds one place as a home map marker. Its id, name, position and category are fixed at
 * construction, and the map toggles its selected and visible flags through the shared marker
 * interface.
 */
package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.domain.type.CategoryType;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

/**
 * Map marker for a place (POI or address), drawn with the icon of its category. A new marker starts unselected and visible.
 */
public class PlaceMapMarkerEntity implements MapMarkerEntity {

    private final String id;
    private final String name;
    private final LatLng position;
    private final String description;
    private final CategoryType category;

    private boolean isSelected;
    /**
     * Markers start shown; only setVisibility hides them.
     */
    private boolean isVisible = true;

    public PlaceMapMarkerEntity(String id, String name, LatLng position, String description, CategoryType category) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.description = description;
        this.category = category;
    }

    @Override
    public String getMapMarkerId() {
        // The marker id is the place id passed in, unchanged, so it is only as unique as the ids
        // the caller supplies.
        return id;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public AroundMeType getType() {
        // Each instance reports PLACE, which tells callers that draw or cast by type to use this
        // class and read its category.
        return AroundMeType.PLACE;
    }

    public String getName() {
        return name;
    }

    public CategoryType getCategory() {
        return category;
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
