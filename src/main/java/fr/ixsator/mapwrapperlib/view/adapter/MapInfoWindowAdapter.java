package fr.ixsator.mapwrapperlib.view.adapter;

import android.view.View;

/**
 * Gives the information window of the item with the given id. A null window or content leaves the
 * map's default one.
 */
public interface MapInfoWindowAdapter {

    MapInfoWindowAdapter EMPTY = new MapInfoWindowAdapter() {
        @Override
        public View getInfoWindow(String id) {
            return null;
        }

        @Override
        public View getInfoContents(String id) {
            return null;
        }
    };

    View getInfoWindow(String id);

    View getInfoContents(String id);
}
