/*
 * Classifies how much of a list of trips has real-time data and gives the tip string resource for
 * each case, with 0 for TOTALLY_REAL_TIME.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum RealTimeType {

    TOTALLY_REAL_TIME(0),

    PARTIALLY_REAL_TIME(R.string.partially_real_time_tip_message),

    NO_REAL_TIME(R.string.no_real_time_tip_message);

    private final int tipMessage;

    RealTimeType(final int tipMessage) {
        this.tipMessage = tipMessage;
    }

    /**
     * The zero check runs first, so 0 of 0 trips gives NO_REAL_TIME; 3 of 3 gives
     * TOTALLY_REAL_TIME, and 2 of 5 gives PARTIALLY_REAL_TIME.
     */
    public static RealTimeType getRealTimeTypeFrom(final int realTimeTripsAmount, final int totalTrips) {
        if (realTimeTripsAmount == 0) {
            return NO_REAL_TIME;
        } else if (realTimeTripsAmount == totalTrips) {
            return TOTALLY_REAL_TIME;
        }
        return PARTIALLY_REAL_TIME;
    }

    public int getTipMessage() {
        return tipMessage;
    }
}
