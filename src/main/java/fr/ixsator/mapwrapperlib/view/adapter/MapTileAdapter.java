package fr.ixsator.mapwrapperlib.view.adapter;

/**
 * A transparent tile layer: its id, the size of its square tiles in pixels, and the URL template
 * of its WMS server.
 */
public interface MapTileAdapter {

    String getId();

    int getTileSize();

    String getUrl();
}
