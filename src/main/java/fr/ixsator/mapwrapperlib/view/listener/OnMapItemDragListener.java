package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.view.MapItemView;

/**
 * Told when an item is dragged; the view is null for a marker that no item owns.
 */
public interface OnMapItemDragListener {

    OnMapItemDragListener EMPTY = new OnMapItemDragListener() {
        @Override
        public void onMapItemDragStart(MapItemView view, MapItemModelType type) {
        }

        @Override
        public void onMapItemDrag(MapItemView view, MapItemModelType type) {
        }

        @Override
        public void onMapItemDragEnd(MapItemView view, MapItemModelType type) {
        }
    };

    void onMapItemDragStart(MapItemView view, MapItemModelType type);

    void onMapItemDrag(MapItemView view, MapItemModelType type);

    void onMapItemDragEnd(MapItemView view, MapItemModelType type);
}
