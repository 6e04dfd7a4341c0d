package fr.ixsator.mapwrapperlib.model;

/**
 * What the map shows for one item. The id ties the model to its view across refreshes.
 */
public interface MapItemModel {

    String getId();

    Position getPosition();

    float getSpeed();

    float getBearing();

    MapItemModelType getType();
}
