package fr.ixsator.product.data.database.model;

import java.io.Serializable;

public class TripPointSerializableObject implements Serializable {

    public int id;

    public String name;

    public double latitude;

    public double longitude;

    public String localityName;

    public String number;

    public int pointType;

    public PublicAttributes pubicAttributesList;
}
