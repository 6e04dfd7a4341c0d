/*
 * Supplies map shapes by count and index.
 */
package fr.ixsator.mapwrapperlib.view.adapter;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;

/**
 * Hands the map its shapes.
 */
public interface MapShapeAdapter {

    /**
     * No-op adapter with zero shapes, so a reader looping up to getShapeCount never calls its
     * getShape.
     */
    MapShapeAdapter EMPTY = new MapShapeAdapter() {
        @Override
        public int getShapeCount() {
            return 0;
        }

        @Override
        public MapShapeModel getShape(int position) {
            return null;
        }
    };

    int getShapeCount();

    MapShapeModel getShape(int position);
}
