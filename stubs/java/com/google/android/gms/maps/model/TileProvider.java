package com.google.android.gms.maps.model;

/**
 * Stand-in for the Maps SDK interface of the same name (see stubs/README.md): the source of a tile
 * overlay's images. The stand-in map draws no tiles, so it asks for none.
 */
public interface TileProvider {
}
