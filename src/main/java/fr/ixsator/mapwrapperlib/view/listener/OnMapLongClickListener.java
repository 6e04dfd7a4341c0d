package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.Position;

/**
 * Told when the map is pressed long.
 */
public interface OnMapLongClickListener {

    void onMapLongClick(Position position);
}
