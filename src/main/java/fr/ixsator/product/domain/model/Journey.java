/*
 * Carries one vehicle journey as final fields filled by the constructor and read back through
 * getters. The direction and the stop-hour list are held as the caller's objects. No value is
 * checked, derived or ordered here, including the stop hours.
 */
package fr.ixsator.product.domain.model;

import java.util.List;

/**
 * One vehicle journey of a line: its id, direction, the passing times at its stops, its name, and its
 * rank (from 1) among the journeys of its day with their number.
 */
public class Journey {

    /**
     * A long, unlike the int ids used by other model classes here.
     */
    private final long id;

    private final LineDirection direction;

    private final List<JourneyStopHour> stopHours;

    private final String variantName;

    /**
     * Both disruption values are plain ints passed through unchanged. Their coding is not defined
     * in this class.
     */
    private final int schematicDisruption;

    private final int geographicDisruption;

    private final String name;

    /**
     * For example, sortOrder 1 with journeysInDay 1 marks the day's only journey. The constructor
     * does not check that sortOrder stays within 1..journeysInDay.
     */
    private final int sortOrder;

    private final int journeysInDay;

    private final boolean withAmenity;

    private final boolean accessible;

    public Journey(long id, LineDirection direction, List<JourneyStopHour> stopHours, String variantName, int schematicDisruption, int geographicDisruption, String name, int sortOrder, int journeysInDay, boolean withAmenity, boolean accessible) {
        this.id = id;
        this.direction = direction;
        this.stopHours = stopHours;
        this.variantName = variantName;
        this.schematicDisruption = schematicDisruption;
        this.geographicDisruption = geographicDisruption;
        this.name = name;
        this.sortOrder = sortOrder;
        this.journeysInDay = journeysInDay;
        this.withAmenity = withAmenity;
        this.accessible = accessible;
    }

    public long getId() {
        return id;
    }

    public LineDirection getDirection() {
        return direction;
    }

    public List<JourneyStopHour> getStopHours() {
        return stopHours;
    }


    public String getVariantName() {
        return variantName;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getJourneysInDay() {
        return journeysInDay;
    }

    public boolean isWithAmenity() {
        return withAmenity;
    }

    public boolean isAccessible() {
        return accessible;
    }
}
