/*
 * Shows trip points near the user. setView creates the around-me use case and a sync task that
 * wraps it. start registers on the event bus and then either starts the periodic sync or, with
 * sync disabled, removes stale sticky answers. Answers are mapped into an item list headed by a
 * TipViewModel and shown. Error answers choose between network error, cancelled, refresh error and
 * empty. setView must come before start and stop, because both use syncTask.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.collect.Lists;
import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAroundMeErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.RefreshAroundMeAdapaterAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.AroundMeItemViewModel;
import fr.ixsator.product.presentation.model.AroundMeViewModel;
import fr.ixsator.product.presentation.model.TipViewModel;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.AroundMeView;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class AroundMePresenter {

    /**
     * Static, so every instance of this presenter passes the same id to its sync task.
     */
    private static final UUID requestId = UUID.randomUUID();

    private List<AroundMeItemViewModel> items;

    private AroundMeView view;

    private SyncTask syncTask;

    private final SyncTaskFactory syncTaskFactory;

    /**
     * Controls both scheduling in start and cancelling in stop, so the two always match.
     */
    private final boolean syncEnabled;

    private final long period;

    private final SyncController syncController;

    private final TimeUnit timeUnit;

    private final UseCaseFactory useCaseFactory;

    private final UseCaseRunner useCaseRunner;

    private final EventBus eventBus;

    private final MainActivityModelMapper mapper;

    private UseCase useCase;

    public AroundMePresenter(EventBus eventBus,
                             UseCaseFactory useCaseFactory,
                             UseCaseRunner useCaseRunner,
                             MainActivityModelMapper mapper,
                             long period,
                             SyncTaskFactory syncTaskFactory,
                             SyncController syncController,
                             boolean syncEnabled,
                             TimeUnit timeUnit) {
        this.eventBus = eventBus;
        this.useCaseFactory = useCaseFactory;
        this.useCaseRunner = useCaseRunner;
        this.mapper = mapper;
        this.syncTaskFactory = syncTaskFactory;
        this.syncController = syncController;
        this.syncEnabled = syncEnabled;
        this.period = period;
        this.timeUnit = timeUnit;
    }

    public void start() {
        eventBus.register(this);

        if (syncEnabled) {
            startSync();
        } else {
            // This only runs when an around-me answer or error is sticky, but
            // removeAllStickyAnswers then clears every sticky answer on the bus.
            removeStickyAnswers();
        }
    }

    @Subscribe
    public void onFavoriteUpdated(FavoriteUpdateAnswer favoriteUpdateAnswer) {
        view.refreshFavorites();
    }

    public void setView(AroundMeView aroundMeView) {
        view = aroundMeView;

        // Each setView call replaces the use case and builds a new sync task around it.
        useCase = useCaseFactory.createGetAroundMeUseCase();

        syncTask = syncTaskFactory.createSyncTask(requestId, useCase, period, 0L, timeUnit);
    }

    public void stop() {
        if (syncEnabled) {
            syncController.cancelTask(syncTask);
        }

        eventBus.unregister(this);
    }

    public void resume() {
    }

    public void refresh() {
        // This local variable shadows the field and runs a separate use case once through the
        // runner. Its answer comes back through the same subscribers.
        UseCase useCase = useCaseFactory.createGetAroundMeUseCase();
        useCaseRunner.execute(useCase);
    }

    private void showTrips(List<TripPoint> answer) {
        // The list is rebuilt on every answer, so old trips never pile up. The tip always sits at
        // index 0, with the mapped trips after it.
        resetItems();
        items.addAll(mapper.translate(answer));

        view.showAroundMe(new AroundMeViewModel(items));
    }

    private void resetItems() {
        // items is only ever assigned here, and always gets a tip. So once set it is never empty,
        // which is why the handlers' items checks can only fail while items is still null.
        items = Lists.newArrayList();
        items.add(new TipViewModel());
    }

    private void removeStickyAnswers() {
        if (eventBus.hasStickyAnswer(GetAroundMeErrorAnswer.class) || eventBus.hasStickyAnswer(GetAroundMeAnswer.class)) {
            eventBus.removeAllStickyAnswers();
        }
    }

    public void startSync() {
        syncController.schedule(syncTask);
        // Runs once at once as well as scheduling, so the first data does not wait a full period.
        syncTask.run();
    }

    @Subscribe
    public void onGetAroundMeAnswerReceived(GetAroundMeAnswer getAroundMeAnswer) {
        List<TripPoint> answer = getAroundMeAnswer.getTripPoints();
        // Because items is never empty once set, this comes down to answer being non-null. A null
        // list shows empty, while an empty list shows only the tip.
        if (answer != null && (items == null || !items.isEmpty())) {
            showTrips(answer);
        } else {
            view.showEmpty();
        }
    }

    @Subscribe
    public void onGetAroundMeErrorAnswer(GetAroundMeErrorAnswer getAroundMeErrorAnswer) {
        if(getAroundMeErrorAnswer.getStatusCode() == StatusCodeType.NETWORK_ISSUE) {
            // The network error is shown only while items is still null, before any trips have
            // been displayed. Afterwards network failures leave the shown list in place.
            if (items == null || items.isEmpty()) {
                view.showNetworkError();
            }
        } else if (getAroundMeErrorAnswer.getStatusCode() == StatusCodeType.CANCELLED) {
            view.showCancelled();
        } else if (items != null && !items.isEmpty()) {
            // For other errors, a screen that already shows items gets a refresh error and keeps
            // its content. One that does not shows empty.
            view.showRefreshError();
        } else {
            view.showEmpty();
        }
    }

    @Subscribe
    void onRefreshAroundMeAdapter(RefreshAroundMeAdapaterAnswer answer) {
        List<TripPoint> trips = answer.getTripPoints();
        if (trips != null && (items == null || !items.isEmpty())) {
            showTrips(trips);
        } else {
            view.showEmpty();
        }
    }
}
