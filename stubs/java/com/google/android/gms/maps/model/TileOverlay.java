package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): a tile layer that the
 * stand-in GoogleMap keeps until remove().
 */
public final class TileOverlay {

    private final MapObjects owner;
    private final String id;

    TileOverlay(MapObjects owner, String id, TileOverlayOptions options) {
        this.owner = owner;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void remove() {
        owner.tileOverlays.remove(this);
    }
}
