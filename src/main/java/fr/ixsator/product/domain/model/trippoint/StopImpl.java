/*
 * Holds a stop area's id, name and coordinates, set once and read through the Stop interface.
 * Stop.EMPTY uses this class with id -1, an empty name and coordinates 0, 0.
 */
package fr.ixsator.product.domain.model.trippoint;

/**
 * The stop area that a point belongs to.
 */
public class StopImpl implements Stop {

    private final int id;

    private final String name;

    private final double latitude;

    private final double longitude;

    public StopImpl(int id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

}
