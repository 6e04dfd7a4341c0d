package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): one piece of a line's
 * stroke pattern, with its length in pixels.
 */
public class PatternItem {

    public final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
