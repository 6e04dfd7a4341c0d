/*
 * Java-serializable point at either end of a section or step: server id, name, position, city,
 * point type, category and a distance.
 */
package fr.ixsator.product.data.database.model;

import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import java.io.Serializable;

public class TripDetailsSectionStepTripPointsSerializableObject implements Serializable {

    public int id;

    public String name;

    public double latitude;

    public double longitude;

    public String cityName;

    public PointType type;

    public CategoryType category;

    public int distance;
}
