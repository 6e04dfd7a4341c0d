/*
 * Handles events on the main map and turns them into MainMapInteractionCallback calls, keeping the
 * selected marker and the selected structuring line in step. The marker list, structuring line and
 * dynamic marker adapters are set after construction and are null until then. Marker clicks look
 * up ids in the marker list adapter, polyline and line info window clicks resolve a
 * StructuringLineEntity, and line selection is stored on the structuring line adapter. A marker
 * click clears the line selection and a polyline click clears the marker selection. A plain map
 * tap clears only the marker, and a long press clears both.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.MapItemView;
import fr.ixsator.mapwrapperlib.view.MapShapeView;
import fr.ixsator.mapwrapperlib.view.google.MarkerItemView;
import fr.ixsator.mapwrapperlib.view.google.PolylineShapeView;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.infrastructure.map.DynamicMarkerType;
import fr.ixsator.product.presentation.model.entity.BikeStationMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.PlaceMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.StopMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.StructuringLineEntity;
import fr.ixsator.product.presentation.view.adapter.MainMapDynamicMarkerAdapter;
import fr.ixsator.product.presentation.view.adapter.MainMapMarkerListAdapter;
import fr.ixsator.product.presentation.view.adapter.StructuringLineMapAdapter;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;
import fr.ixsator.product.presentation.view.callback.MainMapInteractionCallback;

public class MainMapInteractionListener implements MapInteractionListener {

    private final MainMapInteractionCallback callback;

    /**
     * Last marker passed to selectMarker; clearSelection turns its selected flag off but keeps the
     * reference, so getSelectedMarker still returns it.
     */
    private MapMarkerEntity selectedMarker;

    private MainMapMarkerListAdapter markerListAdapter;
    private StructuringLineMapAdapter structuringLineAdapter;
    private MainMapDynamicMarkerAdapter dynamicMarkerAdapter;

    public MainMapInteractionListener(MainMapInteractionCallback callback) {
        this.callback = callback;
    }

    public void clearSelection() {
        if (selectedMarker != null) {
            selectedMarker.setSelected(false);
        }
    }

    @Override
    public void onCameraIdle(float zoom, PositionBounds bounds) {
        callback.onMapZoomChanged(zoom, bounds);
    }

    @Override
    public void onCameraMoveStarted(int zoomLevel) {
        callback.onMapMoved();
    }

    @Override
    public void onMapClick(Position position) {
        clearSelection();
        callback.onMapClicked(position);
    }

    @Override
    public void onInfoWindowClick(MapItemView item) {
        if (markerListAdapter != null) {
            MapMarkerEntity marker = markerListAdapter.findEntityByMapMarkerId(item.getId());

            if (marker instanceof StopMapMarkerEntity) {
                StopMapMarkerEntity stop = (StopMapMarkerEntity) marker;
                // Marker ids are strings; Integer.valueOf throws NumberFormatException unless the
                // id is decimal text, so "42" gives 42.
                callback.onStopInfoWindowClicked(Integer.valueOf(stop.getMapMarkerId()));
            } else if (marker instanceof BikeStationMapMarkerEntity || marker instanceof PlaceMapMarkerEntity) {
                // Bike stations and places are both reported as POI points; other marker types and
                // unknown ids get no callback.
                callback.onPointSelected(Integer.valueOf(marker.getMapMarkerId()).intValue(), PointType.POI);
            }
        }
    }

    @Override
    public void onMapShapeClick(MapShapeView shape, MapShapeModelType modelType) {
        // Only polylines are handled, and only once the structuring line adapter is set; other
        // shapes are ignored.
        if (modelType.equals(MapShapeModelType.POLYLINE) && structuringLineAdapter != null) {
            clearSelection();
            PolylineShapeView polyline = (PolylineShapeView) shape;
            // The line is looked up by the polyline's first point, so a polyline with no points
            // would throw IndexOutOfBoundsException.
            StructuringLineEntity selectedItem = structuringLineAdapter.findLineByPosition(polyline.getPolyline().getPoints().get(0));
            // This runs even when no line matched, which still clears the previous line selection.
            selectStructuringLine(selectedItem);
            if (selectedItem != null) {
                callback.onLineSelected(selectedItem);
            }
        }
    }

    public void selectMarker(MapMarkerEntity marker) {
        clearSelection();
        // A null marker leaves nothing selected, since the previous one was already cleared.
        if (marker != null) {
            selectedMarker = marker;
            selectedMarker.setSelected(true);
        }
    }

    public void selectStructuringLine(StructuringLineEntity lineWithDirection) {
        // structuringLineAdapter must be set, as it is once lines are drawn.
        clearLineSelection();
        if (lineWithDirection != null) {
            // The line is marked as selected by its line id alone.
            structuringLineAdapter.setSelectedLineId(lineWithDirection.getLine().getLineId());
        }
    }

    public void setDynamicMarkerAdapter(MainMapDynamicMarkerAdapter dynamicMarkerAdapter) {
        this.dynamicMarkerAdapter = dynamicMarkerAdapter;
    }

    public void setMarkerListAdapter(MainMapMarkerListAdapter markerListAdapter) {
        this.markerListAdapter = markerListAdapter;
    }


    public void setStructuringLineAdapter(StructuringLineMapAdapter structuringLineAdapter) {
        this.structuringLineAdapter = structuringLineAdapter;
    }

    @Override
    public boolean onMapItemClick(MapItemView mapItemView, MapItemModelType modelType) {
        // Items that are not markers are reported as handled, with no callback.
        if (!modelType.equals(MapItemModelType.MARKER)) {
            return true;
        }
        MarkerItemView markerItem = (MarkerItemView) mapItemView;
        if (markerListAdapter != null) {
            clearLineSelection();
            MapMarkerEntity markerOnMap = markerListAdapter.findEntityByMapMarkerId(mapItemView.getId());
            selectMarker(markerOnMap);

            String markerId = null;
            if (markerOnMap != null) {
                markerId = markerOnMap.getMapMarkerId();
            }
            // Traffic disruption markers go straight to the callback. Other known markers show
            // their trip point by id.
            if (markerOnMap != null && markerOnMap.getType() != null &&  markerOnMap.getType() == AroundMeType.TRAFFIC_DISRUPTION) {
                callback.onMarkerSelected(markerOnMap);
            } else {
                if (markerId != null) {
                    callback.onTripPointMarkerClicked(markerId);
                } else if (markerId == null && DynamicMarkerType.PIN_ADDRESS.getValue().equals(markerItem.getMarker().getTitle())) {
                    callback.onAddressPinClicked();
                } else if (DynamicMarkerType.LINE_INFO_WINDOW.getValue().equals(markerItem.getMarker().getTitle())) {
                    // dynamicMarkerAdapter is used without a null check, so it must be set before
                    // a line info window can be tapped.
                    StructuringLineEntity selectedLine = dynamicMarkerAdapter.findEntityByMarkerId(mapItemView.getId());
                    selectStructuringLine(selectedLine);
                    if (selectedLine != null) {
                        callback.onLineSelected(selectedLine);
                    }
                }
            }
        }
        // Every marker click is reported as handled, whether or not a callback ran; when
        // markerListAdapter is null, nothing else happens.
        return true;
    }

    public void clearLineSelection() {
        // -1 is the value used for no selected line. Until lines are drawn there is none to clear.
        if (structuringLineAdapter != null) {
            structuringLineAdapter.setSelectedLineId(-1);
        }
    }

    @Override
    public void onMapLongClick(Position position) {
        // A long press clears both selections before passing the position on.
        clearSelection();
        clearLineSelection();
        callback.onMapLongClicked(position);
    }

    public MapMarkerEntity getSelectedMarker() {
        return selectedMarker;
    }
}
