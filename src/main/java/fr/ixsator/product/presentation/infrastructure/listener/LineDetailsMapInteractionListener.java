/*
 * Routes events from the line details map to MapInteractionCallback. Marker taps are resolved
 * first against MapLineAdapter, as physical stops, and then against VehicleOnMapAdapter, as
 * vehicles; camera, shape and long-click events are ignored.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;
import fr.ixsator.product.presentation.view.adapter.MapLineAdapter;
import fr.ixsator.product.presentation.view.adapter.VehicleOnMapAdapter;
import fr.ixsator.product.presentation.view.callback.MapInteractionCallback;

public class LineDetailsMapInteractionListener implements MapInteractionListener {

    private final MapLineAdapter lineAdapter;
    private final VehicleOnMapAdapter vehicleAdapter;
    private final MapInteractionCallback callback;

    public LineDetailsMapInteractionListener(MapLineAdapter lineAdapter,
                                             VehicleOnMapAdapter vehicleAdapter,
                                             MapInteractionCallback callback) {
        this.lineAdapter = lineAdapter;
        this.vehicleAdapter = vehicleAdapter;
        this.callback = callback;
    }

    @Override
    public void onCameraIdle(float zoom, PositionBounds bounds) {
        // No implementation needed but required from interface
    }

    @Override
    public void onCameraMoveStarted(int zoomLevel) {
        // No implementation needed but required from interface
    }

    @Override
    public void onMapClick(Position position) {
        // The click position is dropped; the callback only learns that the map was tapped.
        callback.onMapClicked();
    }

    @Override
    public void onInfoWindowClick(MapItemView item) {
        // A null line adapter means no stop can be looked up, so the tap is ignored.
        if (lineAdapter != null) {
            PhysicalStopMapEntity physicalStop = lineAdapter.findPhysicalStopByMarkerId(item.getId());

            // Markers with no matching physical stop produce no callback; a match passes both its
            // physical and its logical stop ids.
            if (physicalStop != null) {
                int physicalStopId = physicalStop.getPhysicalStopId();
                int logicalStopId = physicalStop.getLogicalStopId();
                callback.onPhysicalStopSelected(item, physicalStopId, logicalStopId);
            }
        }
    }

    @Override
    public void onMapShapeClick(MapShapeView shape, MapShapeModelType modelType) {
        // No implementation needed but required from interface
    }

    @Override
    public boolean onMapItemClick(MapItemView view, MapItemModelType modelType) {
        // Unlike onInfoWindowClick, this method uses lineAdapter without a null check, so the
        // adapter must be set before markers can be tapped.
        PhysicalStopMapEntity physicalStop = lineAdapter.findPhysicalStopByMarkerId(view.getId());
        // Stops are checked before vehicles, so if an id matched both, the stop wins.
        if (physicalStop != null) {
            callback.onPhysicalStopClicked(view, physicalStop.getPhysicalStopId());
            return true;
        }

        if (vehicleAdapter.hasVehicle(view.getId())) {
            callback.onVehicleClicked(view, view.getId());
            return true;
        }

        // Returns false when the id matches neither a stop nor a vehicle.
        return false;
    }

    @Override
    public void onMapLongClick(Position position) {
        // No implementation needed but required from interface
    }

}
