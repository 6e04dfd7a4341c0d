/*
 * Carries one road traffic event for the map as final fields set by the constructor and read
 * through getters. The position is stored as primitive doubles, while the id, texts, dates and
 * type are references that may be null. Nothing here validates the coordinates or the date range.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.TrafficDisruptionSpecificType;

import java.util.Date;

/**
 * A road traffic event shown on the map (accident, road works, closed road...): where it is, what
 * it is and when it holds.
 */
public class TrafficDisruption {

    private final String id;
    private final String title;
    private final String description;
    /**
     * Primitive, so it can never be null. A missing position has to be given by the caller as some
     * number, such as 0.0.
     */
    private final double latitude;
    private final double longitude;
    /**
     * Start and end Dates are kept as the caller's objects. No check makes startDate come before
     * endDate.
     */
    private final Date startDate;
    private final Date endDate;
    /**
     * Stored as given, null included.
     */
    private final TrafficDisruptionSpecificType type;

    public TrafficDisruption(String id, String title, String description, double latitude, double longitude,
                             Date startDate, Date endDate, TrafficDisruptionSpecificType type) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.latitude = latitude;
        this.longitude = longitude;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public TrafficDisruptionSpecificType getType() {
        return type;
    }
}
