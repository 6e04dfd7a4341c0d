package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus when the device's location changes: position, bearing, speed and accuracy.
 */
public class CurrentPositionAnswer {

    private final double latitude;

    private final double longitude;

    private final float bearing;

    private final float speed;

    private final float accuracy;

    public CurrentPositionAnswer(double latitude, double longitude, float bearing, float speed, float accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.speed = speed;
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
