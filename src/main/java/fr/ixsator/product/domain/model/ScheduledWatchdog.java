/*
 * Carries one scheduled watchdog as final fields with getters. NULL_SCHEDULED_WATCHDOG gives a
 * shared placeholder instance that callers can use instead of null.
 */
package fr.ixsator.product.domain.model;

import java.util.Date;
import java.util.UUID;

/**
 * A watchdog that follows a planned trip on the given week days until its validity ends.
 */
public class ScheduledWatchdog {

    private final UUID uuid;

    private final Date validityEnd;

    /**
     * The array passed in is kept and returned as is, not copied.
     */
    private final String[] watchDays;

    private final boolean deletePending;

    public ScheduledWatchdog(UUID uuid, Date validityEnd, String[] watchDays, boolean deletePending) {
        this.uuid = uuid;
        this.validityEnd = validityEnd;
        this.watchDays = watchDays;
        this.deletePending = deletePending;
    }

    public UUID getUuid() {
        return uuid;
    }

    public Date getValidityEnd() {
        return validityEnd;
    }

    public String[] getWatchDays() {
        return watchDays;
    }

    public boolean isDeletePending() {
        return deletePending;
    }

    /**
     * Has a null uuid and validityEnd but an empty, non-null watchDays array, so loops over its
     * days simply do nothing. The zero-length array has no elements to change.
     */
    public static final ScheduledWatchdog NULL_SCHEDULED_WATCHDOG = new ScheduledWatchdog(null, null, new String[0], false);
}
