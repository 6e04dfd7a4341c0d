package fr.ixsator.product.domain.type;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import java.util.Date;

// Tells whether something is over (past), still running (current), or still to come (future)
public enum TemporalStatusType {
    /**
     * The constants are declared in time order, so comparing ordinals puts PAST before CURRENT
     * before FUTURE.
     */
    PAST,
    CURRENT,
    FUTURE;

    /**
     * Compute the temporal status of a period from its two dates.
     *
     * @param departureDate is the departure date.
     * @param arrivalDate is the arrival date.
     * @param dateTimeManager is the date time manager.
     * @return the temporal status.
     */
    public static TemporalStatusType computeStatus(Date departureDate, Date arrivalDate, DateTimeManager dateTimeManager) {
        if (!dateTimeManager.isPast(departureDate)) {
            return FUTURE;
        } else if (dateTimeManager.isPast(arrivalDate)) {
            return PAST;
        } else {
            return CURRENT;
        }
    }
}
