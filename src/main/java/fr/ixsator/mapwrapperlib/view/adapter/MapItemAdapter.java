/*
 * Supplies static map items by count and index.
 */
package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapItemModel;

/**
 * Hands the map its static items.
 */
public interface MapItemAdapter {

    /**
     * No-op adapter with zero items, so a reader looping up to getItemCount never calls its
     * getItem.
     */
    MapItemAdapter EMPTY = new MapItemAdapter() {
        @Override
        public int getItemCount() {
            return 0;
        }

        @Override
        public MapItemModel getItem(int position) {
            return null;
        }
    };

    int getItemCount();

    MapItemModel getItem(int position);
}
