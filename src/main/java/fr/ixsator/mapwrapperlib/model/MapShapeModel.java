package fr.ixsator.mapwrapperlib.model;

/**
 * What the map shows for one shape. The id ties the model to its view across refreshes.
 */
public interface MapShapeModel {

    String getId();

    MapShapeModelType getType();
}
