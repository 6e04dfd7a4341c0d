package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): an empty stretch of a
 * stroke pattern.
 */
public final class Gap extends PatternItem {

    public Gap(float length) {
        super(length);
    }
}
