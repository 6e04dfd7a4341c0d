/*
 * A latitude and longitude pair, one point of a section's stored geometry.
 */
package fr.ixsator.product.data.database.model;

import java.io.Serializable;

public class TripDetailsSectionCoordinateSerializableObject implements Serializable {

    public double latitude;

    public double longitude;
}
