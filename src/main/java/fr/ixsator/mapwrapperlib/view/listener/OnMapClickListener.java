package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.Position;

/**
 * Told when the map is tapped away from any item or clickable shape.
 */
public interface OnMapClickListener {

    OnMapClickListener EMPTY = position -> {
    };

    void onMapClick(Position position);
}
