package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Watchdog;

/**
 * Answer posted on the event bus: delete watchdog.
 */
public class DeleteWatchdogAnswer {

    private final Watchdog watchdog;

    public DeleteWatchdogAnswer(Watchdog watchdog) {
        this.watchdog = watchdog;
    }

    public Watchdog getWatchdog() {
        return watchdog;
    }
}
