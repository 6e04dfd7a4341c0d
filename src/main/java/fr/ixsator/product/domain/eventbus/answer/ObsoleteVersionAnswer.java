package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: obsolete version.
 */
public class ObsoleteVersionAnswer {

    public ObsoleteVersionAnswer() {
    }
}
