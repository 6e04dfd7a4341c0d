package fr.ixsator.product.data.database.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TripDetailsSectionStepSerializableObject implements Serializable {

    public TripDetailsSectionStepTripPointsSerializableObject departure;

    public TripDetailsSectionStepTripPointsSerializableObject arrival;

    public String relativeDirection;

    public int distance;

    public ArrayList<TripDetailsSectionCoordinateSerializableObject> coordinates;
}
