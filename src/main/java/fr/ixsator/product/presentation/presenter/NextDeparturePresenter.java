/*
 * start records the stop, line and direction key and registers on the bus. It then schedules a
 * repeating sync task, tagged with this presenter's requestId, that runs the next-departure use
 * case at once and every REFRESH_PERIOD_MINUTES. Results come back as bus events, and both
 * handlers pass them to the view only when their key matches the stored one. stop cancels the task
 * and unregisters, so setView must come before start, and stop must follow it for the refresh to
 * end.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetNextDepartureAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetNextDepartureErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.mapper.NextPassingTimeMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.fragment.NextDepartureFragment;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The next departures of a section's line from its departure stop, asked again every minute while
 * the fragment is shown. Only the answers to this presenter's own request reach its view.
 */
public class NextDeparturePresenter {

    /** Departures are asked again at this period, in minutes. */
    static final long REFRESH_PERIOD_MINUTES = 1;

    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final SyncController syncController;
    private final SyncTaskFactory syncTaskFactory;
    private final NextPassingTimeMapper mapper;
    private final DateTimeManager dateTimeManager;
    /**
     * Created once per presenter and reused for each start, so the scheduled task always carries
     * the same id.
     */
    private final UUID requestId = UUID.randomUUID();

    private NextDepartureFragment view;
    private SyncTask syncTask;
    /**
     * These four fields form the key that isOwnRequest compares answers against; each start
     * overwrites them.
     */
    private int departureStopId;
    private int arrivalStopId;
    private String lineId;
    private int direction;

    public NextDeparturePresenter(UseCaseFactory useCaseFactory, EventBus eventBus, SyncController syncController,
                                  SyncTaskFactory syncTaskFactory, NextPassingTimeMapper mapper, DateTimeManager dateTimeManager) {
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.syncController = syncController;
        this.syncTaskFactory = syncTaskFactory;
        this.mapper = mapper;
        this.dateTimeManager = dateTimeManager;
    }

    public void setView(NextDepartureFragment view) {
        this.view = view;
    }

    public void start(int departureStopId, int arrivalStopId, String lineId, int direction, Date departureDate, Date arrivalDate) {
        this.departureStopId = departureStopId;
        this.arrivalStopId = arrivalStopId;
        this.lineId = lineId;
        this.direction = direction;
        // Registered before the task is scheduled, since the zero initial delay can produce an
        // answer right away.
        eventBus.register(this);
        // Period REFRESH_PERIOD_MINUTES and initial delay 0, both in minutes: a first request
        // immediately, then one each minute. The dates go only to the use case and are not part of
        // the answer key.
        syncTask = syncTaskFactory.createSyncTask(requestId,
                useCaseFactory.createGetNextDepartureUseCase(departureStopId, arrivalStopId, lineId, direction, departureDate, arrivalDate),
                REFRESH_PERIOD_MINUTES, 0L, TimeUnit.MINUTES);
        syncController.schedule(syncTask);
    }

    public void stop() {
        // A stop before any start finds no task to cancel.
        if (syncTask != null) {
            syncController.cancelTask(syncTask);
        }
        eventBus.unregister(this);
    }

    @Subscribe
    public void onNextDepartureAnswer(GetNextDepartureAnswer answer) {
        // Matching is by key, not requestId: another presenter with the same stops, line and
        // direction would accept this answer too.
        if (isOwnRequest(answer.getDepartureStopId(), answer.getArrivalStopId(), answer.getLineId(), answer.getDirection())) {
            view.showNextDepartures(mapper.translateNextPassingTime(answer.getDepartures(), false));
        }
    }

    @Subscribe
    public void onNextDepartureErrorAnswer(GetNextDepartureErrorAnswer answer) {
        if (isOwnRequest(answer.getDepartureStopId(), answer.getArrivalStopId(), answer.getLineId(), answer.getDirection())) {
            // Same key check as the success handler, so an error for another section leaves this
            // view unchanged.
            view.showNextDeparturesError();
        }
    }

    private boolean isOwnRequest(int departureStopId, int arrivalStopId, String lineId, int direction) {
        return departureStopId == this.departureStopId && arrivalStopId == this.arrivalStopId
                && direction == this.direction && (lineId == null ? this.lineId == null : lineId.equals(this.lineId));
    }
}
