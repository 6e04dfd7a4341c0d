/*
 * Pairs a status with a scheduled watchdog, and substitutes a placeholder watchdog when only a
 * status is given.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class ScheduledWatchdogReply {
    private final StatusCodeType status;
    private final ScheduledWatchdog scheduledWatchdog;

    public ScheduledWatchdogReply(StatusCodeType status) {
        this.status = status;
        // Uses the NULL_SCHEDULED_WATCHDOG placeholder instead of null, so getScheduledWatchdog()
        // never returns null for status-only replies.
        this.scheduledWatchdog = ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG;
    }

    public ScheduledWatchdogReply(StatusCodeType status, ScheduledWatchdog scheduledWatchdog) {
        this.status = status;
        this.scheduledWatchdog = scheduledWatchdog;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public ScheduledWatchdog getScheduledWatchdog() {
        return scheduledWatchdog;
    }
}
