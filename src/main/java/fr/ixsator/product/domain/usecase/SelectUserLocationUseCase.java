/*
 * Posts one answer on the event bus carrying the location read from the preference, with no server
 * call and no check of its value.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;

/**
 * Answers the user's last known location as the point the user chose.
 */
public class SelectUserLocationUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final CommonLocationPreference locationPreference;

    public SelectUserLocationUseCase(EventBus eventBus, AnswerFactory answerFactory, CommonLocationPreference locationPreference) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.locationPreference = locationPreference;
    }

    @Override
    public void execute() {
        // The location is read when execute runs, not when the use case is built, so the location
        // stored at that moment is the one posted.
        eventBus.post(answerFactory.createUserLocationSelectedAnswer(locationPreference.getLastLocation()));
    }
}
