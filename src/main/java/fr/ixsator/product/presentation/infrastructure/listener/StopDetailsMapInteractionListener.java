/*
 * Forwards events on a stop-details map to a MapInteractionCallback. An item tap reports the
 * item's id parsed as an integer. An info-window tap resolves the view's id to a
 * PhysicalStopMapEntity through an adapter supplied after construction, then reports the entity's
 * physical and logical stop ids. A background tap reports a plain map click. Camera-idle, shape
 * and long-click events do nothing.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;
import fr.ixsator.product.presentation.view.adapter.StopDetailMapAdapter;
import fr.ixsator.product.presentation.view.callback.MapInteractionCallback;

public class StopDetailsMapInteractionListener implements MapInteractionListener {

    private StopDetailMapAdapter adapter;
    private final MapInteractionCallback callback;

    public StopDetailsMapInteractionListener(MapInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCameraIdle(float zoomLevel, PositionBounds bounds) {

    }

    @Override
    public void onCameraMoveStarted(int zoomLevel) {
        // Delegates to the library's EMPTY listener instead of handling the event here.
        OnCameraMoveStartedListener.EMPTY.onCameraMoveStarted(zoomLevel);
    }

    @Override
    public void onMapClick(Position position) {
        callback.onMapClicked();
    }

    @Override
    public void onInfoWindowClick(MapItemView view) {
        if (adapter != null) {
            // With no adapter set, or with an id that has no matching stop entity, the tap is
            // dropped.
            PhysicalStopMapEntity entity = adapter.findStopEntity(view.getId());
            if (entity != null) {
                int physicalId = entity.getPhysicalStopId();
                int logicalId = entity.getLogicalStopId();

                callback.onPhysicalStopSelected(view, physicalId, logicalId);
            }
        }
    }

    @Override
    public void onMapShapeClick(MapShapeView shape, MapShapeModelType shapeType) {

    }

    public void setAdapter(StopDetailMapAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMapItemClick(MapItemView item, MapItemModelType itemType) {
        // The item type is ignored, so every item kind is reported. Integer.valueOf throws
        // NumberFormatException if the id is not a decimal integer. The method returns true in all
        // cases.
        callback.onPhysicalStopClicked(item, Integer.valueOf(item.getId()));
        return true;
    }

    @Override
    public void onMapLongClick(Position position) {

    }
}
