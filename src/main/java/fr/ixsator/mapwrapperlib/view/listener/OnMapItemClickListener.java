package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.view.MapItemView;

/**
 * Told when an item is tapped. Returning false lets the map open the item's information window
 * and centre on it.
 */
public interface OnMapItemClickListener {

    OnMapItemClickListener EMPTY = (view, type) -> false;

    boolean onMapItemClick(MapItemView view, MapItemModelType type);
}
