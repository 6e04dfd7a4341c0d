package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.mapwrapperlib.view.MapItemView;

/**
 * Taps on the map of the line and stop screens: the map itself, a stop's info window (physical
 * then logical stop id), a stop marker and a vehicle marker.
 */
public interface MapInteractionCallback {

    void onMapClicked();

    void onPhysicalStopSelected(MapItemView mapItemView, int physicalStopId, int logicalStopId);

    void onPhysicalStopClicked(MapItemView mapItemView, int physicalStopId);

    void onVehicleClicked(MapItemView mapItemView, String vehicleId);
}
