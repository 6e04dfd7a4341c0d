package fr.ixsator.mapwrapperlib.controller;

import android.graphics.Point;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.CameraPosition;

import fr.ixsator.mapwrapperlib.infrastructure.type.BoundingBoxType;
import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapInfoWindowAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapItemAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter;
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraIdleListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveStartedListener;
import fr.ixsator.mapwrapperlib.view.listener.OnInfoWindowClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapItemClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapLongClickListener;
import fr.ixsator.mapwrapperlib.view.listener.OnMapShapeClickListener;

import java.util.Set;

/**
 * A wrapper to simplify map access and abstract the MapView used.
 * <p/>
 */
public interface MapWrapper {

    /**
     * Unlike moveCamera, this takes a Google Maps CameraPosition, so target, zoom, tilt and
     * bearing can be given together. The listener reports the end of the move.
     */
    void animateCamera(CameraPosition cameraPosition, OnCameraMoveAnimationListener listener, boolean animated);

    /**
     * Brings all the map content (static and dynamic items, shapes) in line with its adapters.
     */
    void refreshAll();

    /**
     * Move the camera to the sent position, with animation.
     *
     * @param position Position to move
     * @param listener Listener for the event end
     */
    void moveCamera(Position position, OnCameraMoveAnimationListener listener);

    /**
     * Moves the camera to the given bounds. The animated flag chooses between an animated move and
     * an immediate one.
     */
    void moveCameraToBounds(PositionBounds positionBounds, boolean animated);

    /**
     * Sets the {@link MapDynamicItemAdapter} that handles the dynamic map item.
     *
     * @param dynamicItemAdapter Adapter responsible of the dynamic item
     */
    void setDynamicItemAdapter(MapDynamicItemAdapter dynamicItemAdapter);

    /**
     * Sets the {@link MapInfoWindowAdapter} that handles the information window displayed when clicking on a map item.
     *
     * @param infoWindowAdapter Adapter responsible of the information window
     */
    void setInfoWindowAdapter(MapInfoWindowAdapter infoWindowAdapter);

    /**
     * Sets the {@link MapItemAdapter} that handles the map items.
     *
     * @param itemAdapter Adapter responsible of the map items
     */
    void setItemAdapter(MapItemAdapter itemAdapter);

    /**
     * Sets the {@link MapShapeAdapter} that handles the shapes displayed on the map.
     *
     * @param shapeAdapter Adapter responsible of the shapes
     */
    void setShapeAdapter(MapShapeAdapter shapeAdapter);

    /**
     * Sets the {@link OnCameraIdleListener} triggered each time the camera finished moving.
     *
     * @param listener Idle move listener
     */
    void setOnCameraIdleListener(OnCameraIdleListener listener);

    /**
     * Sets the {@link OnCameraMoveStartedListener} triggered each time the camera start moving.
     *
     * @param listener Triggered when a move is started
     */
    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener);

    /**
     * Sets a {@link OnInfoWindowClickListener} for the {@link MapItemAdapter} information window.
     *
     * @param listener Information window click listener
     */
    void setOnInfoWindowClickListener(OnInfoWindowClickListener listener);

    /**
     * Sets the {@link OnMapClickListener} triggered when tapping the map.
     *
     * @param listener Map click listener
     */
    void setOnMapClickListener(OnMapClickListener listener);

    /**
     * Sets the {@link OnMapItemClickListener} triggered when tapping a map item.
     *
     * @param listener Map item click listener
     */
    void setOnMapItemClickListener(OnMapItemClickListener listener);

    /**
     * Sets the {@link OnMapShapeClickListener} triggered when tapping a map shape.
     *
     * @param listener  Map shape click listener
     * @param modelType Type of the shapes clickable
     */
    void setOnMapShapeClickListener(OnMapShapeClickListener listener, MapShapeModelType modelType);

    /**
     * Sets the {@link OnMapLongClickListener} triggered when pressing the map.
     *
     * @param listener Map long click listener
     */
    void setOnMapLongClickListener(OnMapLongClickListener listener);

    /**
     * Sets a padding in dp around a rectangular "inner" region of the view.
     *
     * @param left   Left padding in dp
     * @param top    Top padding in dp
     * @param right  Right padding in dp
     * @param bottom Bottom padding in dp
     */
    void setPadding(int left, int top, int right, int bottom);

    /**
     * Sets a {@link Set} of transparent tile adapters.
     *
     * @param tileAdapters Tile adapters
     */
    void setTileAdapters(Set<MapTileAdapter> tileAdapters);

    /**
     * Changes the map display type.
     *
     * @param mapType Display type
     */
    void setMapType(int mapType);

    /**
     * Moves the camera to fit the static items, once the map is loaded.
     *
     * @param animated Whether to animate the move
     */
    void moveCameraToItems(boolean animated);

    /**
     * Brings the dynamic items in line with their adapter.
     */
    void refreshDynamic();

    /**
     * Reads one dynamic item again from its adapter and updates its view.
     *
     * @param id Id of the dynamic item
     */
    void refreshDynamicItem(String id);

    void showInfoWindow(String markerId);

    /**
     * Converts a point in screen pixels into a geographic Position.
     */
    public Position getPositionFromScreenLocation(Point point);

    /**
     * Binds the wrapper to the given activity and map id. BoundingBoxType is the same choice
     * WMSTileProvider makes: DEFAULT or null means Web Mercator metres, and any other value means
     * WGS84 degrees.
     */
    void init(FragmentActivity fragmentActivity, int mapId, InitParams params, BoundingBoxType type);

    void removeTileAdapter(String id);

    void moveCameraToItems(int width, int height, boolean animated);

    /**
     * Brings the shapes in line with their adapter.
     */
    void refreshShapes();

    /**
     * Hides the info window that showInfoWindow opened.
     */
    void hideInfoWindow();

    void refreshStatic();
}
