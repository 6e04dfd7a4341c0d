package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): converts between the
 * ground and the map view's pixels with the Web Mercator projection, for the camera at the time
 * the projection was taken. As in the SDK, the world is 256 dp wide at zoom 0, the camera target is
 * at the centre of the view less its padding, and tilt and bearing are not drawn.
 */
public final class Projection {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final int[] padding;
    private final float density;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.density = density;
    }

    private double worldSize(float zoom) {
        return 256 * density * Math.pow(2, zoom);
    }

    /** Mercator x and y in 0..1 of the world, from the west and from the north. */
    private static double[] toWorld(LatLng point) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, point.latitude))));
        return new double[]{(point.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    private static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private double centerX() {
        return padding[0] + (width - padding[0] - padding[2]) / 2.0;
    }

    private double centerY() {
        return padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    int innerWidth() {
        return Math.max(0, width - padding[0] - padding[2]);
    }

    int innerHeight() {
        return Math.max(0, height - padding[1] - padding[3]);
    }

    public Point toScreenLocation(LatLng location) {
        double size = worldSize(camera.zoom);
        double[] point = toWorld(location);
        double[] target = toWorld(camera.target);
        return new Point((int) Math.round(centerX() + (point[0] - target[0]) * size),
                (int) Math.round(centerY() + (point[1] - target[1]) * size));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(camera.zoom);
        double[] target = toWorld(camera.target);
        return fromWorld(target[0] + (point.x - centerX()) / size, target[1] + (point.y - centerY()) / size);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(padding[0], height - padding[3]));
        LatLng nearRight = fromScreenLocation(new Point(width - padding[2], height - padding[3]));
        LatLng farLeft = fromScreenLocation(new Point(padding[0], padding[1]));
        LatLng farRight = fromScreenLocation(new Point(width - padding[2], padding[1]));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    /**
     * The camera that shows the bounds as large as they fit in a width x height box less the
     * padding on each side, centred on them. A box with no room keeps the current zoom.
     */
    CameraPosition fit(LatLngBounds bounds, int boxWidth, int boxHeight, int boundsPadding) {
        double[] southwest = toWorld(bounds.southwest);
        double[] northeast = toWorld(bounds.northeast);
        double spanX = Math.max(northeast[0] - southwest[0], 1e-9);
        double spanY = Math.max(southwest[1] - northeast[1], 1e-9);
        double roomX = boxWidth - 2.0 * boundsPadding;
        double roomY = boxHeight - 2.0 * boundsPadding;
        float zoom = camera.zoom;
        if (roomX > 0 && roomY > 0) {
            double scale = Math.min(roomX / spanX, roomY / spanY) / (256 * density);
            zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
        }
        LatLng center = fromWorld((southwest[0] + northeast[0]) / 2, (southwest[1] + northeast[1]) / 2);
        return new CameraPosition(center, zoom, camera.tilt, camera.bearing);
    }
}
