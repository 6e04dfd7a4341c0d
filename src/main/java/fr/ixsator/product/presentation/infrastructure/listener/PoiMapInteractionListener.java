/*
 * Turns taps on a map of points of interest into PoiMapInteractionCallback calls. Marker and
 * info-window taps are resolved to a MapMarkerEntity by the clicked view's id, through an adapter
 * supplied after construction. The listener remembers the last selected entity so that the
 * previous marker is unflagged before a new one is flagged. Until setAdapter is called, marker and
 * info-window taps are ignored. Camera, shape and long-click events do nothing.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.mapwrapperlib.view.google.MarkerItemView;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.view.adapter.PoiMapMarkerListAdapter;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;
import fr.ixsator.product.presentation.view.callback.PoiMapInteractionCallback;

public class PoiMapInteractionListener implements MapInteractionListener {

    private PoiMapMarkerListAdapter adapter;
    private final PoiMapInteractionCallback callback;

    /**
     * Last marker flagged selected. Deselecting does not null this field, so a later map click
     * calls setSelected(false) on the same entity again.
     */
    private MapMarkerEntity selectedEntity;

    public PoiMapInteractionListener(PoiMapInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCameraIdle(float zoomLevel, PositionBounds bounds) {

    }

    @Override
    public void onCameraMoveStarted(int zoomLevel) {

    }

    @Override
    public void onMapClick(Position location) {
        // This only unflags the marker and keeps the reference. The background callback fires even
        // when nothing was selected.
        if (selectedEntity != null) {
            selectedEntity.setSelected(false);
        }

        callback.onBackgroundClick();
    }

    @Override
    public void onInfoWindowClick(MapItemView view) {
        if (adapter != null) {
            // Entities are looked up by the map view's id; an unknown id is dropped without a
            // callback.
            MapMarkerEntity entity = adapter.findEntity(view.getId());
            if (entity != null) {
                AroundMeType type = entity.getType();
                String poiId = entity.getMapMarkerId();
                callback.onPoiClick(type, poiId);
            }
        }
    }

    @Override
    public void onMapShapeClick(MapShapeView shape, MapShapeModelType type) {

    }

    @Override
    public void onMapLongClick(Position location) {

    }

    /**
     * The previous marker is unflagged before the new one is flagged. Passing null only clears the
     * old flag and leaves selectedEntity pointing at the old entity.
     */
    public void selectMarker(MapMarkerEntity entity) {
        if (selectedEntity != null) {
            selectedEntity.setSelected(false);
        }

        if (entity != null) {
            selectedEntity = entity;
            selectedEntity.setSelected(true);
        }
    }

    public void setAdapter(PoiMapMarkerListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMapItemClick(MapItemView item, MapItemModelType type) {
        // Only MARKER items are handled, and the cast below relies on every marker item being a
        // MarkerItemView.
        if (type.equals(MapItemModelType.MARKER)) {
            MarkerItemView marker = (MarkerItemView) item;
            if (adapter != null) {
                MapMarkerEntity entity = adapter.findEntity(marker.getId());
                if (entity != null) {
                    selectMarker(entity);
                    callback.onPoiMarkerClick(item);
                }
            }
        }

        // Returns true in every case, including non-marker items, a missing adapter and unknown
        // ids.
        return true;
    }
}
