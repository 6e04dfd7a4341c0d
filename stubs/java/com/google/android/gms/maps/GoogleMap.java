/*
 * Keeps the map's state in memory and turns touches on its view into the SDK's listener calls.
 * Every camera change made through moveCamera or animateCamera goes through startMove, which
 * cancels a running animation, drops a pending idle call and clamps the zoom. Afterwards the
 * shared idle runnable is posted, at once or when the animation ends. Unlike the SDK, it draws no
 * tiles, traffic, my-location layer or info windows.
 */
package com.google.android.gms.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapObjects;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md). The real map is drawn by
 * the Play services app, which is not here. This one draws nothing on its plain view: it keeps the
 * markers, shapes and tile overlays added to it and its camera, and calls its listeners back as
 * the SDK does. A camera move reports its start at once and the camera idle afterwards on the main
 * thread; an animation ends (onFinish) after its duration, or is cancelled (onCancel) by the next
 * move. Touches on the view are read as the SDK reads them: a tap hits an open info window, else
 * the nearest marker (within 24 dp), else the top clickable shape, else the map; a press held for
 * the long-press time is a long click; a drag pans the camera.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private static final int DEFAULT_ANIMATION_MS = 300;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    private static final float HIT_RADIUS_DP = 24f;

    private final View view;
    private final float density;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MapObjects objects = new MapObjects();
    private final UiSettings uiSettings = new UiSettings();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private CancelableCallback runningCallback;
    private Runnable runningAnimation;
    private final Runnable idle = this::cameraIdle;

    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCircleClickListener circleClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;
    private OnPolygonClickListener polygonClickListener;
    private OnPolylineClickListener polylineClickListener;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean panning;

    GoogleMap(View view) {
        this.view = view;
        this.density = view.getResources().getDisplayMetrics().density;
        view.setOnTouchListener((v, event) -> onTouch(event));
    }

    public Marker addMarker(MarkerOptions options) {
        return objects.add(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return objects.add(options);
    }

    public Polygon addPolygon(PolygonOptions options) {
        return objects.add(options);
    }

    public Circle addCircle(CircleOptions options) {
        return objects.add(options);
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return objects.add(options);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), padding.clone(), density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        startMove(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        handler.post(idle);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, DEFAULT_ANIMATION_MS, callback);
    }

    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        startMove(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        runningCallback = callback;
        runningAnimation = () -> {
            runningAnimation = null;
            runningCallback = null;
            if (callback != null) {
                callback.onFinish();
            }
            idle.run();
        };
        handler.postDelayed(runningAnimation, Math.max(0, durationMs));
    }

    private void cancelAnimation() {
        if (runningAnimation != null) {
            handler.removeCallbacks(runningAnimation);
            CancelableCallback callback = runningCallback;
            runningAnimation = null;
            runningCallback = null;
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    private void cameraIdle() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    private void startMove(CameraUpdate update, int reason) {
        cancelAnimation();
        handler.removeCallbacks(idle);
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        camera = update.move.from(camera, getProjection());
        // As the SDK does, the zoom stays between the map's minimum and maximum.
        camera = new CameraPosition(camera.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, camera.zoom)), camera.tilt, camera.bearing);
    }

    /**
     * Only read by getProjection here; the SDK also moves its built-in controls inside the
     * padding.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    /**
     * Only stored: no tiles of any type are drawn here, whereas the SDK changes the drawn map; the
     * traffic flag below is likewise only kept.
     */
    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /**
     * Only stored: no my-location layer or button appears here, so the button listener set below
     * is never called. The SDK shows both, and throws SecurityException when location permission
     * is missing.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Only stored: info windows here are flags on the marker, so the adapter is never asked for a
     * view, whereas the SDK builds each window from it.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    public void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    /**
     * The map counts as loaded once its view is laid out: the callback runs then, on the main
     * thread.
     */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    /**
     * Reads a single pointer: the SDK's pinch zoom, rotation, tilt and double-tap zoom gestures
     * have no effect here.
     */
    private boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                panning = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!panning && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    panning = true;
                    cancelAnimation();
                    if (cameraMoveStartedListener != null) {
                        cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                    }
                }
                if (panning) {
                    Projection projection = getProjection();
                    Point center = projection.toScreenLocation(camera.target);
                    LatLng target = projection.fromScreenLocation(new Point(Math.round(center.x + lastX - event.getX()), Math.round(center.y + lastY - event.getY())));
                    camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                Point point = new Point(Math.round(event.getX()), Math.round(event.getY()));
                if (panning) {
                    handler.post(idle);
                } else if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                    if (mapLongClickListener != null) {
                        mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(point));
                    }
                } else {
                    tap(point);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void tap(Point point) {
        Projection projection = getProjection();
        float hitRadius = HIT_RADIUS_DP * density;
        for (Marker marker : new ArrayList<>(objects.markers)) {
            Point at = projection.toScreenLocation(marker.getPosition());
            // The info window stands above its marker, 2 x 3 hit radii wide and high.
            if (marker.isInfoWindowShown() && Math.abs(point.x - at.x) <= 3 * hitRadius
                    && point.y < at.y - hitRadius && point.y >= at.y - 3 * hitRadius) {
                if (infoWindowClickListener != null) {
                    infoWindowClickListener.onInfoWindowClick(marker);
                }
                return;
            }
        }
        Marker hitMarker = null;
        for (Marker marker : objects.markers) {
            Point at = projection.toScreenLocation(marker.getPosition());
            if (marker.isVisible() && Math.hypot(point.x - at.x, point.y - at.y) <= hitRadius
                    && (hitMarker == null || marker.getZIndex() >= hitMarker.getZIndex())) {
                hitMarker = marker;
            }
        }
        for (Marker marker : objects.markers) {
            if (marker != hitMarker) {
                marker.hideInfoWindow();
            }
        }
        if (hitMarker != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(hitMarker)) {
                // The SDK's default: open the marker's info window and bring it to the centre.
                hitMarker.showInfoWindow();
                animateCamera(CameraUpdateFactory.newLatLng(hitMarker.getPosition()));
            }
            return;
        }
        LatLng location = projection.fromScreenLocation(point);
        Object hitShape = null;
        float hitZIndex = Float.NEGATIVE_INFINITY;
        for (Polyline polyline : objects.polylines) {
            if (polyline.isVisible() && polyline.isClickable() && polyline.getZIndex() >= hitZIndex
                    && nearLine(projection, polyline.getPoints(), point, Math.max(polyline.getWidth() / 2, hitRadius / 2))) {
                hitShape = polyline;
                hitZIndex = polyline.getZIndex();
            }
        }
        for (Polygon polygon : objects.polygons) {
            if (polygon.isVisible() && polygon.isClickable() && polygon.getZIndex() >= hitZIndex && inside(polygon.getPoints(), location)) {
                hitShape = polygon;
                hitZIndex = polygon.getZIndex();
            }
        }
        for (Circle circle : objects.circles) {
            float[] distance = new float[1];
            Location.distanceBetween(circle.getCenter().latitude, circle.getCenter().longitude, location.latitude, location.longitude, distance);
            if (circle.isVisible() && circle.isClickable() && circle.getZIndex() >= hitZIndex && distance[0] <= circle.getRadius()) {
                hitShape = circle;
                hitZIndex = circle.getZIndex();
            }
        }
        if (hitShape instanceof Polyline) {
            if (polylineClickListener != null) {
                polylineClickListener.onPolylineClick((Polyline) hitShape);
            }
        } else if (hitShape instanceof Polygon) {
            if (polygonClickListener != null) {
                polygonClickListener.onPolygonClick((Polygon) hitShape);
            }
        } else if (hitShape instanceof Circle) {
            if (circleClickListener != null) {
                circleClickListener.onCircleClick((Circle) hitShape);
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(location);
        }
    }

    private static boolean nearLine(Projection projection, List<LatLng> points, Point point, float tolerance) {
        for (int i = 1; i < points.size(); i++) {
            Point a = projection.toScreenLocation(points.get(i - 1));
            Point b = projection.toScreenLocation(points.get(i));
            double dx = b.x - a.x;
            double dy = b.y - a.y;
            double length = dx * dx + dy * dy;
            double t = length == 0 ? 0 : Math.max(0, Math.min(1, ((point.x - a.x) * dx + (point.y - a.y) * dy) / length));
            if (Math.hypot(point.x - (a.x + t * dx), point.y - (a.y + t * dy)) <= tolerance) {
                return true;
            }
        }
        return false;
    }

    private static boolean inside(List<LatLng> ring, LatLng location) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            LatLng a = ring.get(i);
            LatLng b = ring.get(j);
            if ((a.latitude > location.latitude) != (b.latitude > location.latitude)
                    && location.longitude < (b.longitude - a.longitude) * (location.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }
}
