/*
 * Punctuality states for a departure, each with a stored id, a status color resource and a label
 * string resource, plus helpers that derive the state from a delay.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum PunctualityStatusType {

    DELAY(0, R.color.boarding_status_delay, R.string.delay),

    ON_TIME(1, R.color.boarding_status_ontime, R.string.ontime),

    CANCELLED(2, R.color.boarding_status_canceled, R.string.cancelled);

    /**
     * Stored status id value.
     */
    private final int id;

    private final int boardingStatusColor;

    /**
     * Prefix printed with the punctuality.
     */
    private final int punctualityPrefix;

    PunctualityStatusType(int id, int boardingStatusColor, int punctualityPrefix) {
        this.id = id;
        this.boardingStatusColor = boardingStatusColor;
        this.punctualityPrefix = punctualityPrefix;
    }

    public static PunctualityStatusType fromId(int id) {
        for(PunctualityStatusType type : PunctualityStatusType.values()) {
            if(type.id == id) {
                return type;
            }
        }
        return ON_TIME;
    }

    /**
     * A positive delay gives DELAY, and zero or a negative delay gives ON_TIME; for example 120
     * gives DELAY and -30 gives ON_TIME. CANCELLED can only be reached through fromId.
     */
    public static PunctualityStatusType getStatusFromDelay(long delay) {
        return (delay > 0) ? DELAY : ON_TIME;
    }

    /**
     * Parses the string as a base-10 int, so "5" gives DELAY and "0" gives ON_TIME; a null or
     * non-numeric string throws NumberFormatException.
     */
    public static PunctualityStatusType getStatusFromDelay(String delay) {
        return Integer.valueOf(delay) > 0 ? DELAY : ON_TIME;
    }

    public int getBoardingStatusColor() {
        return boardingStatusColor;
    }

    public int getId() {
        return id;
    }

    public int getPunctualityPrefix() {
        return punctualityPrefix;
    }
}
