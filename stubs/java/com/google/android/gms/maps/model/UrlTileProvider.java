package com.google.android.gms.maps.model;

import java.net.URL;

/**
 * Stand-in for the Maps SDK class of the same name (see stubs/README.md): tiles of the given size
 * in pixels, each fetched from the address that getTileUrl gives.
 */
public abstract class UrlTileProvider implements TileProvider {

    public UrlTileProvider(int width, int height) {
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
