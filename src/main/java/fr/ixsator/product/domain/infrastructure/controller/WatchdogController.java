package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.Watchdog;

import java.util.Date;

/**
 * Creates, deletes and renews the server watchdogs of the user's planned trips.
 */
public interface WatchdogController {

    ScheduledWatchdog scheduleWatchdog(User user, String serverTripCode, int serverTripIndex, String[] days, Date time);

    Watchdog createWatchdog(User user, String serverTripCode, int serverTripIndex);

    void deletePendingWatchdogs();

    void updateWatchdogs(User user);

    /** The "no days" value for {@link #scheduleWatchdog}. */
    String[] getEmptyStrings();

    /** The "no time" value for {@link #scheduleWatchdog}. */
    Date getNullDate();
}
