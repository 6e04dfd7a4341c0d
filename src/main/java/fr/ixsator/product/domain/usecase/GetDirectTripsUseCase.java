/*
 * Fetches the direct trips between two ids for a date, in the user's server language, and posts
 * either the trips with the reply status or an error answer.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.repository.response.GetDirectTripsReply;

public class GetDirectTripsUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;

    private final AnswerFactory answerFactory;

    private final TripDetailsProvider tripDetailsProvider;

    /**
     * The from and to ids and the date are fixed at construction and passed to the provider
     * unchanged.
     */
    private final int fromId;

    private final int toId;

    private final String date;

    /**
     * Used only to read the server language.
     */
    private final UserPreferences userPreferences;

    public GetDirectTripsUseCase(EventBus eventBus, AnswerFactory answerFactory, TripDetailsProvider tripDetailsProvider, int fromId, int toId, String date, UserPreferences userPreferences) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.tripDetailsProvider = tripDetailsProvider;
        this.fromId = fromId;
        this.toId = toId;
        this.date = date;
        this.userPreferences = userPreferences;
    }

    @Override
    public void execute() {
        Object answer;

        // The language is read when execute runs, so a preference change after construction is
        // honoured.
        String language = userPreferences.getServerLanguage();
        GetDirectTripsReply getDirectTripsReply = tripDetailsProvider.fetchDirectTrips(fromId, toId, date, language);
        if (getDirectTripsReply.getStatus().isSuccessful()) {
            // The success answer also carries the status, so listeners receive the exact
            // successful code the provider returned.
            answer = answerFactory.createDirectTripsAnswer(getDirectTripsReply.getStatus(), getDirectTripsReply.getDirectTrips());
        } else {
            answer = answerFactory.createDirectTripsErrorAnswer(getDirectTripsReply.getStatus());
        }
        eventBus.post(answer);
    }
}
