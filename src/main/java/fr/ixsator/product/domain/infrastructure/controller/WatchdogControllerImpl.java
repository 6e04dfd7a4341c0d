/*
 * Creates, schedules and deletes trip watchdogs on the server through WatchdogProvider, and posts
 * each outcome on the EventBus as an answer built by AnswerFactory. It also keeps
 * PersistentPlannedTripRepository in step with those changes. The create and schedule calls return
 * the server's object and post a created or failed answer. Deletion works from the repository's
 * pending-delete lists, and updateWatchdogs requests a new watchdog for each stored planned trip.
 * Callers pass the values from getEmptyStrings and getNullDate to mean no days or no time.
 */
package fr.ixsator.product.domain.infrastructure.controller;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.Watchdog;
import fr.ixsator.product.domain.repository.PersistentPlannedTripRepository;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.domain.repository.response.ScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.WatchdogReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.Date;
import java.util.List;

public class WatchdogControllerImpl implements WatchdogController {

    /**
     * Sentinels checked by reference in scheduleWatchdog: only this exact array means no days, so
     * a different empty array passes the check. NULL_DATE is null, so comparing against it works
     * as a plain null check.
     */
    private final static String[] EMPTY_STRINGS = new String[0];
    private final static Date NULL_DATE = null;

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final WatchdogProvider watchdogProvider;
    private final PersistentPlannedTripRepository plannedTripRepository;

    public WatchdogControllerImpl(
            EventBus eventBus,
            AnswerFactory answerFactory,
            WatchdogProvider watchdogProvider,
            PersistentPlannedTripRepository plannedTripRepository
    ) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.watchdogProvider = watchdogProvider;
        this.plannedTripRepository = plannedTripRepository;
    }

    @Override
    public ScheduledWatchdog scheduleWatchdog(User user, String serverTripCode, int serverTripIndex, String[] days, Date time) {
        ScheduledWatchdog scheduledWatchdog = ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG;
        // With DEFAULT_USER, an empty login, the EMPTY_STRINGS sentinel or no time, nothing is sent,
        // no event is posted and NULL_SCHEDULED_WATCHDOG is returned.
        if (user != UserRepository.DEFAULT_USER && !"".equals(user.getLogin()) && days != EMPTY_STRINGS && time != NULL_DATE) {
            String login = String.valueOf(user.getLogin());
            ScheduledWatchdogReply scheduledWatchdogReply = watchdogProvider.scheduleWatchdog(login, serverTripCode, serverTripIndex, time, days, "");
            scheduledWatchdog = scheduledWatchdogReply.getScheduledWatchdog();
            StatusCodeType status = scheduledWatchdogReply.getStatus();
            Object answer;
            // A watchdog counts as created only with a successful status and a uuid; otherwise the
            // failure answer carries the status. The reply's object is returned either way, so it
            // may be null or lack a uuid.
            if (!status.isSuccessful() || scheduledWatchdog == null || scheduledWatchdog.getUuid() == null) {
                answer = answerFactory.scheduledWatchdogFailed(status);
            } else {
                answer = answerFactory.scheduledWatchdogCreated(scheduledWatchdog);
            }
            eventBus.post(answer);
        }
        return scheduledWatchdog;
    }

    @Override
    public Watchdog createWatchdog(User user, String serverTripCode, int serverTripIndex) {
        Watchdog watchdog = Watchdog.NULL_WATCHDOG;
        if (user != UserRepository.DEFAULT_USER && !"".equals(user.getLogin())) {
            String login = String.valueOf(user.getLogin());
            WatchdogReply watchdogReply = watchdogProvider.createWatchdog(login, serverTripCode, serverTripIndex, "");
            watchdog = watchdogReply.getWatchdog();
            StatusCodeType status = watchdogReply.getStatus();
            Object answer;
            // Same rule as scheduling, except that the created answer carries no data and, on
            // failure, the returned watchdog may be null or lack a uuid.
            if (!status.isSuccessful() || watchdog == null || watchdog.getUuid() == null) {
                answer = answerFactory.watchdogFailed(status);
            } else {
                answer = answerFactory.watchdogCreated();
            }
            eventBus.post(answer);
        }
        return watchdog;
    }

    @Override
    public void deletePendingWatchdogs() {
        // Stays SUCCESS unless some deletion fails; then it holds the last failing status.
        StatusCodeType statusFailure = StatusCodeType.SUCCESS;

        // Plain watchdogs are deleted first, then scheduled ones. An entry whose deletion fails is
        // not removed from the repository.
        final List<Watchdog> watchdogs = plannedTripRepository.getPendingDeleteWatchdogs();
        for (Watchdog watchdog : watchdogs) {
            StatusCodeType status = watchdogProvider.deleteWatchdog(watchdog.getUuid()).getStatus();
            // A plain watchdog is removed locally on success or NOT_FOUND. Scheduled ones are removed
            // only on success.
            if (status.isSuccessful() || status == StatusCodeType.NOT_FOUND) {
                plannedTripRepository.removeWatchdog(watchdog);
            } else {
                statusFailure = status;
            }
        }

        final List<ScheduledWatchdog> scheduleWatchdogs = plannedTripRepository.getPendingDeleteScheduledWatchdogs();
        for (ScheduledWatchdog scheduleWatchdog : scheduleWatchdogs) {
            StatusCodeType status = watchdogProvider.deleteScheduledWatchdog(scheduleWatchdog.getUuid()).getStatus();
            if (status.isSuccessful()) {
                plannedTripRepository.removeScheduledWatchdog(scheduleWatchdog);
            } else {
                statusFailure = status;
            }
        }

        // Example: a plain deletion answering NOT_FOUND plus a scheduled deletion with a
        // non-successful status leads to watchdogsCheckFailed. With nothing pending,
        // watchdogsChecked is posted with SUCCESS.
        if (statusFailure != StatusCodeType.SUCCESS) {
            eventBus.post(answerFactory.watchdogsCheckFailed());
        } else {
            eventBus.post(answerFactory.watchdogsChecked(statusFailure));
        }
    }

    @Override
    public void updateWatchdogs(User user) {
        // A null list means there is nothing to update. Otherwise each planned trip gets a fresh
        // watchdog request, and createWatchdog posts one answer per trip.
        List<PlannedTrip> plannedTrips = plannedTripRepository.getPlannedTrips();
        if (plannedTrips == null) {
            return;
        }
        for (PlannedTrip plannedTrip : plannedTrips) {
            TripDetails details = plannedTrip.getDetails();
            Watchdog watchdog = createWatchdog(user, details.getServerTripCode(), details.getServerTripIndex());
            // A usable watchdog causes the trip to be stored again under its own uuid, with the
            // same details and scheduled watchdog but the new watchdog. With DEFAULT_USER or an
            // empty login, createWatchdog returns NULL_WATCHDOG, so nothing is stored.
            if (watchdog != null && watchdog != Watchdog.NULL_WATCHDOG) {
                plannedTripRepository.addPlannedTrip(plannedTrip.getUuid(), plannedTrip.getDetails(), watchdog, plannedTrip.getScheduledWatchdog());
            }
        }
    }

    @Override
    public String[] getEmptyStrings() {
        return EMPTY_STRINGS;
    }

    @Override
    public Date getNullDate() {
        return NULL_DATE;
    }
}
