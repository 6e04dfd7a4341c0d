/*
 * Listener contract for map events on the main screen: drag start and end, moves, zoom changes
 * with the visible bounds, clicks and long presses with their positions, and selection of points,
 * markers, lines, trip-point markers and stop info windows.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.StructuringLineEntity;

public interface MainMapInteractionCallback {

    void onMapDragStarted();

    void onMapDragEnded();

    void onAddressPinClicked();

    void onMapLongPressed();

    void onMapMoved();

    void onMapZoomChanged(float zoom, PositionBounds bounds);

    void onPointSelected(int id, PointType pointType);

    void onMarkerSelected(MapMarkerEntity mapMarkerEntity);

    void onLineSelected(StructuringLineEntity structuringLineEntity);

    void onTripPointMarkerClicked(String markerId);

    void onMapClicked(Position mapPoint);

    void onMapLongClicked(Position mapPoint);

    void onStopInfoWindowClicked(int stopId);
}
