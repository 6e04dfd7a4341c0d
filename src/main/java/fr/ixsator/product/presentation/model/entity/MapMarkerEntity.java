package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

/**
 * A point drawn as a marker on the home map: its marker id and position, and whether it is
 * selected and shown.
 */
public interface MapMarkerEntity {

    String getMapMarkerId();

    LatLng getPosition();

    /** Which kind of marker this is: the adapters draw and cast it by this type. */
    AroundMeType getType();

    boolean isSelected();

    void setSelected(boolean selected);

    boolean isVisible();

    void setVisibility(boolean visible);
}
