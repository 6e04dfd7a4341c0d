/*
 * Builds the use cases that run outside the screens. These cover reading planned trips, refreshing
 * a followed trip's details, registering a messaging token, loading a journey's passing times and
 * setting a trip's state. The constructor takes every collaborator once. Each create method passes
 * the collaborators it needs, plus the request values, into a new use case object, so every call
 * returns a fresh instance and nothing but the collaborators is shared. Three builders here build
 * the same classes, with the same arguments, as matching builders in UseCaseFactory.
 */
package fr.ixsator.product.domain.infrastructure;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;
import fr.ixsator.product.domain.infrastructure.controller.AlertController;
import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.LineProvider;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.usecase.GetJourneyByIdUseCase;
import fr.ixsator.product.domain.usecase.GetPlannedTripsUseCase;
import fr.ixsator.product.domain.usecase.PullTripDetailsUseCase;
import fr.ixsator.product.domain.usecase.RegisterMessagingTokenUseCase;
import fr.ixsator.product.domain.usecase.UpdateTripStateUseCase;
import fr.ixsator.product.domain.usecase.UseCase;

import java.util.UUID;

/**
 * Creates the use cases that the background services run (push messages, followed trips).
 */
public class BackgroundUseCaseFactory {

    /**
     * Shared collaborators, assigned once in the constructor and reused by every use case built
     * here.
     */
    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final LineProvider lineProvider;
    private final MessagingController messagingController;
    private final TripDetailsCacheRepository tripDetailsCacheRepository;
    private final PersistentPlannedTripRepository persistentPlannedTripRepository;
    private final TripDetailsProvider tripDetailsProvider;
    private final DomainObjectFactory domainObjectFactory;
    private final AlertController alertController;
    private final AlertDataFactory alertDataFactory;
    private final DateTimeManager dateTimeManager;

    public BackgroundUseCaseFactory(EventBus eventBus, AnswerFactory answerFactory, LineProvider lineProvider,
                                    MessagingController messagingController, TripDetailsCacheRepository tripDetailsCacheRepository,
                                    PersistentPlannedTripRepository persistentPlannedTripRepository,
                                    TripDetailsProvider tripDetailsProvider, DomainObjectFactory domainObjectFactory,
                                    AlertController alertController, AlertDataFactory alertDataFactory, DateTimeManager dateTimeManager) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.lineProvider = lineProvider;
        this.messagingController = messagingController;
        this.tripDetailsCacheRepository = tripDetailsCacheRepository;
        this.persistentPlannedTripRepository = persistentPlannedTripRepository;
        this.tripDetailsProvider = tripDetailsProvider;
        this.domainObjectFactory = domainObjectFactory;
        this.alertController = alertController;
        this.alertDataFactory = alertDataFactory;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Same construction as UseCaseFactory.createGetPlannedTripsUseCase, with the request id passed
     * through unchanged.
     */
    public UseCase createGetPlannedTripsUseCase(UUID requestId) {
        return new GetPlannedTripsUseCase(eventBus, answerFactory, persistentPlannedTripRepository, requestId);
    }

    /** Fetches again the details of a followed trip that a push message announced. */
    public UseCase createRefreshTripUseCase(UUID sessionId, ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId) {
        // Builds the same PullTripDetailsUseCase as UseCaseFactory.createPullTripDetailsUseCase,
        // alert controller and alert data factory included. The session, server trip and watchdog
        // ids go last, in that order.
        return new PullTripDetailsUseCase(eventBus, answerFactory, tripDetailsCacheRepository, persistentPlannedTripRepository,
                tripDetailsProvider, domainObjectFactory, alertController, alertDataFactory, sessionId, serverTripId, watchdogId,
                scheduledWatchdogId);
    }

    /**
     * Needs only the messaging controller and the token, which is passed exactly as received.
     */
    public UseCase createRegisterMessagingTokenUseCase(String token) {
        return new RegisterMessagingTokenUseCase(messagingController, token);
    }

    /**
     * The passing times of a followed journey of a line on a day (a short date); they feed the arrival alerts. The use
     * case's fields reach the server as Direction, VehicleJourneyId and DateTime (a server date-time), in that order.
     */
    public UseCase createJourneyUseCase(int lineId, int direction, int journeyId, String date) {
        // The day string is first read by parseDay and then rewritten by formatDate, so the use
        // case receives the form formatDate produces rather than the caller's text. The journey id
        // is turned into its decimal string, so 4521 reaches the use case as "4521".
        return new GetJourneyByIdUseCase(eventBus, answerFactory, lineProvider, alertDataFactory, alertController, lineId,
                direction, String.valueOf(journeyId), dateTimeManager.formatDate(dateTimeManager.parseDay(date)));
    }

    /** Marks a planned trip with the state a push message announced (e.g. cancelled). */
    public UseCase createUpdateTripStateUseCase(UUID requestId, ServerTripId tripId, UUID watchdogId, UUID scheduledWatchdogId,
                                                TripStateType tripState) {
        // Same construction as UseCaseFactory.createUpdateTripStateUseCase. The state to record is
        // passed last, after the trip and watchdog ids.
        return new UpdateTripStateUseCase(eventBus, answerFactory, tripDetailsCacheRepository, persistentPlannedTripRepository,
                tripDetailsProvider, domainObjectFactory, requestId, tripId, watchdogId, scheduledWatchdogId, tripState);
    }
}
