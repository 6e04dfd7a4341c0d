package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: save planned trip error.
 */
public class SavePlannedTripErrorAnswer {

    public SavePlannedTripErrorAnswer() {
    }
}
