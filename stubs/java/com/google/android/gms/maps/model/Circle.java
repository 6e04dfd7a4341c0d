package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): a circle on the ground
 * (radius in metres) that the stand-in GoogleMap keeps until remove().
 */
public final class Circle {

    private final MapObjects owner;
    private final String id;
    private LatLng center;
    private double radius;
    private float zIndex;
    private boolean visible;
    private boolean clickable;

    Circle(MapObjects owner, String id, CircleOptions options) {
        this.owner = owner;
        this.id = id;
        center = options.getCenter();
        radius = options.getRadius();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        clickable = options.isClickable();
    }

    public String getId() {
        return id;
    }

    public void remove() {
        owner.circles.remove(this);
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }
}
