package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.view.MapItemView;

/**
 * Told when an item's information window is tapped; the view is null for a marker that no item
 * owns.
 */
public interface OnInfoWindowClickListener {

    OnInfoWindowClickListener EMPTY = view -> {
    };

    void onInfoWindowClick(MapItemView view);
}
