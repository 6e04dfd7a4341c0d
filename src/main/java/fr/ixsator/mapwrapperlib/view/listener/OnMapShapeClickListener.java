package fr.ixsator.mapwrapperlib.view.listener;

import fr.ixsator.mapwrapperlib.model.MapShapeModelType;
import fr.ixsator.mapwrapperlib.view.MapShapeView;

/**
 * Told when a clickable shape is tapped.
 */
public interface OnMapShapeClickListener {

    OnMapShapeClickListener EMPTY = (view, type) -> {
    };

    void onMapShapeClick(MapShapeView view, MapShapeModelType type);
}
