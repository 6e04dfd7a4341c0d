package fr.ixsator.mapwrapperlib.view;

import fr.ixsator.mapwrapperlib.model.MapShapeModel;

/**
 * What the map draws for one {@link MapShapeModel}.
 */
public interface MapShapeView {

    /**
     * The id of the drawn map object, which clicks on the map report.
     */
    String getId();

    void updateFromModel(MapShapeModel mapShape);

    void remove();
}
