package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: watchdogs check failed.
 */
public class WatchdogsCheckFailedAnswer {

    public WatchdogsCheckFailedAnswer() {
    }
}
