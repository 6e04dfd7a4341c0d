package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapItemModel;

/**
 * Hands the map its moving items, which are animated to each new position.
 */
public interface MapDynamicItemAdapter {

    MapDynamicItemAdapter EMPTY = new MapDynamicItemAdapter() {
        @Override
        public int getItemCount() {
            return 0;
        }

        @Override
        public MapItemModel getItem(int position) {
            return null;
        }

        @Override
        public MapItemModel getItemById(String id) {
            return null;
        }
    };

    int getItemCount();

    MapItemModel getItem(int position);

    MapItemModel getItemById(String id);
}
