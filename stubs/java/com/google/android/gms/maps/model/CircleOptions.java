/*
 * Unlike the SDK's CircleOptions, these hold no stroke or fill settings, only the centre, radius,
 * z-index, visibility and clickability.
 */
package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): the settings of a new
 * circle.
 */
public final class CircleOptions {

    private LatLng center;
    private double radius;
    private float zIndex;
    private boolean visible = true;
    private boolean clickable;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public CircleOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public CircleOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClickable() {
        return clickable;
    }
}
