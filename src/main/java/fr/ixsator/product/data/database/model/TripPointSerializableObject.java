/*
 * Java-serializable form of a trip point: id, name, position, locality, street number, a numeric
 * point type, and a map of public attributes keyed by string.
 */
package fr.ixsator.product.data.database.model;

import fr.ixsator.product.domain.model.trippoint.PlacePublicAttributesObject;
import java.io.Serializable;
import java.util.Map;

public class TripPointSerializableObject implements Serializable {

    public int id;

    public String name;

    public double latitude;

    public double longitude;

    public String localityName;

    public String number;

    public int pointType;

    public Map<String, PlacePublicAttributesObject> pubicAttributesList;
}
