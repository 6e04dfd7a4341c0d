/*
 * Java-serializable snapshot of one step inside a trip section. It holds the step's start and end
 * points, the relative direction taken, a distance, and the step's coordinates as a list of
 * polylines.
 */
package fr.ixsator.product.data.database.model;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.type.RelativeDirectionType;

import java.io.Serializable;
import java.util.List;

public class TripDetailsSectionStepSerializableObject implements Serializable {

    public TripDetailsSectionStepTripPointsSerializableObject departure;

    public TripDetailsSectionStepTripPointsSerializableObject arrival;

    public RelativeDirectionType relativeDirection;

    public int distance;

    public List<List<Coordinate>> coordinates;
}
