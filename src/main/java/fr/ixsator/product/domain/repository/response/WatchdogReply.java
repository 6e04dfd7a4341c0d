/*
 * Pairs a status with a watchdog, and substitutes the NULL_WATCHDOG placeholder when only a status
 * is given.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public class WatchdogReply {
    private final StatusCodeType status;
    private final Watchdog watchdog;

    public WatchdogReply(StatusCodeType status) {
        this.status = status;
        // Placeholder instead of null, so getWatchdog() on a status-only reply needs no null
        // check.
        this.watchdog = Watchdog.NULL_WATCHDOG;
    }

    public WatchdogReply(StatusCodeType status, Watchdog watchdog) {
        this.status = status;
        this.watchdog = watchdog;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public Watchdog getWatchdog() {
        return watchdog;
    }
}
