package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): a camera move, worked
 * out against the map it is applied to.
 */
public final class CameraUpdate {

    interface Move {
        CameraPosition from(CameraPosition current, Projection projection);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
