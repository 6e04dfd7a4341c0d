package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): a drawn stretch of a
 * stroke pattern.
 */
public final class Dash extends PatternItem {

    public Dash(float length) {
        super(length);
    }
}
