/*
 * Removes a planned trip by its UUID. Its watchdog and scheduled watchdog are deleted on the
 * server first, and then the trip's details are moved into the trip-details cache. Each watchdog
 * deletion needs a signed-in user with a non-empty login. A deletion the server refuses leaves the
 * watchdog marked as pending delete in the planned-trip repository, and a delete error is posted.
 * The trip is removed whatever happens to the watchdogs, and the last answer says whether it
 * existed.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.DomainObjectFactory;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.DeleteScheduledWatchdogAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteWatchdogAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeleteWatchdogErrorAnswer;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.model.CachedTripDetails;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.TripDetailsCacheRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.UUID;

public class DeletePlannedTripUseCase implements UseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final PersistentPlannedTripRepository plannedTripRepository;
    private final TripDetailsCacheRepository cacheRepository;
    private final DomainObjectFactory domainObjectFactory;
    private final UUID tripId;
    private final UserRepository userRepository;
    private final WatchdogProvider watchdogProvider;

    public DeletePlannedTripUseCase(final EventBus eventBus,
                                    final AnswerFactory answerFactory,
                                    final PersistentPlannedTripRepository plannedTripRepository,
                                    final TripDetailsCacheRepository cacheRepository,
                                    final DomainObjectFactory domainObjectFactory,
                                    final UUID tripId,
                                    final UserRepository userRepository,
                                    final WatchdogProvider watchdogProvider) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.plannedTripRepository = plannedTripRepository;
        this.cacheRepository = cacheRepository;
        this.domainObjectFactory = domainObjectFactory;
        this.tripId = tripId;
        this.userRepository = userRepository;
        this.watchdogProvider = watchdogProvider;
    }

    /**
     * Shared by both watchdog paths, including the not-signed-in case, so listeners get one answer
     * type for every failure.
     */
    private void notifyDeleteError(final StatusCodeType statusCodeType) {
        DeleteWatchdogErrorAnswer deleteWatchdogErrorAnswer = answerFactory.deleteWatchdogError(statusCodeType);
        eventBus.post(deleteWatchdogErrorAnswer);
    }

    /**
     * Returns false without calling the server when no one is signed in or the login is empty;
     * nothing is marked pending in that case. On a failed server call the entry is marked pending
     * delete instead of being removed.
     */
    private boolean deleteScheduledWatchdog(ScheduledWatchdog scheduledWatchdog) {
        final User user = userRepository.getUser();
        if (user == UserRepository.DEFAULT_USER || "".equals(user.getLogin())) {
            notifyDeleteError(StatusCodeType.USER_NOT_CONNECTED);
            return false;
        } else {
            StatusCodeType statusCodeType = watchdogProvider.deleteScheduledWatchdog(scheduledWatchdog.getUuid()).getStatus();
            if (statusCodeType.isSuccessful()) {
                plannedTripRepository.removeScheduledWatchdog(scheduledWatchdog);
                DeleteScheduledWatchdogAnswer deleteScheduledWatchdogAnswer = answerFactory.deleteScheduledWatchdogAnswer(scheduledWatchdog);
                eventBus.post(deleteScheduledWatchdogAnswer);
            } else {
                plannedTripRepository.markScheduledWatchdogPendingDelete(scheduledWatchdog);
                notifyDeleteError(statusCodeType);
            }
            return statusCodeType.isSuccessful();
        }
    }

    /**
     * Same flow as the scheduled case, using the plain watchdog calls and answers.
     */
    private boolean deleteWatchdog(Watchdog watchdog) {
        final User user = userRepository.getUser();
        if (user == UserRepository.DEFAULT_USER || "".equals(user.getLogin())) {
            notifyDeleteError(StatusCodeType.USER_NOT_CONNECTED);
            return false;
        } else {
            StatusCodeType statusCodeType = watchdogProvider.deleteWatchdog(watchdog.getUuid()).getStatus();
            if (statusCodeType.isSuccessful()) {
                plannedTripRepository.removeWatchdog(watchdog);
                DeleteWatchdogAnswer deleteWatchdogAnswer = answerFactory.deleteWatchdogAnswer(watchdog);
                eventBus.post(deleteWatchdogAnswer);
            } else {
                plannedTripRepository.markWatchdogPendingDelete(watchdog);
                notifyDeleteError(statusCodeType);
            }
            return statusCodeType.isSuccessful();
        }
    }

    /**
     * A missing watchdog is shown by the NULL_WATCHDOG and NULL_SCHEDULED_WATCHDOG sentinels,
     * compared by identity. Skipping a missing one keeps deleted at its previous value.
     */
    private boolean deleteWatchdogs() {
        boolean deleted = true;
        Watchdog watchdog = plannedTripRepository.getWatchdog(tripId);
        ScheduledWatchdog scheduledWatchdog = plannedTripRepository.getScheduledWatchdog(tripId);

        if (!(watchdog == Watchdog.NULL_WATCHDOG)) {
            deleted = deleteWatchdog(watchdog);
        }

        // the scheduled watchdog is only deleted when the previous deletion succeeded
        if (!(scheduledWatchdog == ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG)) {
            // Because of short-circuit evaluation, when the first deletion failed the scheduled
            // one is not sent, not marked pending and gets no error answer of its own.
            deleted = (deleted && deleteScheduledWatchdog(scheduledWatchdog));
        }

        return deleted;
    }

    @Override
    public void execute() {
        deleteWatchdogs();
        // A null result means no planned trip is stored under tripId.
        final PlannedTrip plannedTrip = plannedTripRepository.removePlannedTrip(tripId);
        if(plannedTrip!=null) {
            final TripDetails tripDetails = plannedTrip.getDetails();
            // The removed trip's details are cached under the same tripId.
            CachedTripDetails cachedTripDetails = domainObjectFactory.createCachedTripDetails(tripId, tripDetails);
            cacheRepository.put(cachedTripDetails);
            eventBus.post(answerFactory.plannedTripDeleted(tripId));
        } else {
            eventBus.post(answerFactory.plannedTripNotFound(tripId));
        }
    }
}
