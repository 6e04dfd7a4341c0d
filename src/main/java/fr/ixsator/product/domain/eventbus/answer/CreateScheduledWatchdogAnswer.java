/*
 * Immutable event-bus answer holding one ScheduledWatchdog, assigned once in the constructor and
 * stored as given.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.ScheduledWatchdog;

public class CreateScheduledWatchdogAnswer {
    private final ScheduledWatchdog watchdog;
    public CreateScheduledWatchdogAnswer(ScheduledWatchdog watchdog) {
        this.watchdog = watchdog;
    }
}
