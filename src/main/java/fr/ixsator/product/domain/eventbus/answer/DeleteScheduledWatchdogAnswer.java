/*
 * Carries the deleted scheduled watchdog; it extends no shared parent, so only handlers for this
 * exact type, or for Object, receive it.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.ScheduledWatchdog;

/**
 * Answer posted on the event bus: delete scheduled watchdog.
 */
public class DeleteScheduledWatchdogAnswer {

    private final ScheduledWatchdog scheduledWatchdog;

    public DeleteScheduledWatchdogAnswer(ScheduledWatchdog scheduledWatchdog) {
        this.scheduledWatchdog = scheduledWatchdog;
    }

    public ScheduledWatchdog getScheduledWatchdog() {
        return scheduledWatchdog;
    }
}
