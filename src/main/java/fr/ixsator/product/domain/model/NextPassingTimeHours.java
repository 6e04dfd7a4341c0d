package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.RestrictionType;
import java.util.Date;

/**
 * One passing time of a vehicle at a stop: its date, the stop order, whether it is real time, and its boarding restriction.
 */
public class NextPassingTimeHours {

    private final Date date;

    private final int position;

    private final boolean realTime;

    private final RestrictionType restrictionType;

    /** The name of the direction the vehicle runs to, set by the direction that holds this time. */
    private String directionName;

    public NextPassingTimeHours(Date date, int position, boolean realTime, RestrictionType restrictionType) {
        this.date = date;
        this.position = position;
        this.realTime = realTime;
        this.restrictionType = restrictionType;
    }

    public Date getDepartureDate() {
        return date;
    }

    public int getPosition() {
        return position;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public RestrictionType getRestrictionType() {
        return restrictionType;
    }


    public String getDirectionName() {
        return directionName;
    }

    void setDirectionName(String directionName) {
        this.directionName = directionName;
    }
}
