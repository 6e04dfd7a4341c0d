/*
 * Presents the information panel for one selected map marker, which is either a stop place with
 * live departures or a taxi point. showTripPoint records the marker id and the domain trip point.
 * For a stop place it builds a recurring sync task, and for a taxi-category point it runs one
 * place-information use case. onResume registers on the event bus and schedules the stop-place
 * task, and onPause cancels it and unregisters, so the task only runs when showTripPoint came
 * before onResume. Answers come back as event bus messages, and each handler first compares marker
 * ids so answers for other markers are dropped.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlaceInformationSuccessAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointRealTimeErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.TaxiInformation;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.comparator.AroundMeItemComparator;
import fr.ixsator.product.presentation.model.AroundMeViewModel;
import fr.ixsator.product.presentation.model.TripInfoFragmentViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.TripPointInfoView;
import fr.ixsator.product.presentation.view.type.StopInfoViewModelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class TripPointInfoPresenter {

    private final UseCaseFactory useCaseFactory;
    private final MainActivityModelMapper mainActivityModelMapper;
    private final EventBus eventBus;

    /**
     * Stays -1 until showTripPoint sets it; the real-time and taxi answer handlers compare
     * incoming marker ids against this value.
     */
    private int markerId = -1;
    private TripPointInfoView view;
    private TripPoint tripPoint;
    /**
     * Random per presenter instance and passed to the sync task factory, so every task this
     * presenter builds carries the same id.
     */
    private final UUID requestId = UUID.randomUUID();

    private final FavoriteController favoriteController;
    private final TripPointModelMapper tripPointModelMapper;
    private final SyncTaskFactory syncTaskFactory;
    private final SyncController syncController;
    /**
     * Only built for stop places; onResume schedules it and onPause cancels it, so it is null for
     * other point types.
     */
    private SyncTask syncTask;
    /**
     * Interval and unit are handed unchanged to the sync task factory along with the use case.
     */
    private final long syncInterval;
    private final TimeUnit timeUnit;
    private final UseCaseRunner useCaseRunner;
    private final AroundMeItemComparator comparator;

    public TripPointInfoPresenter(UseCaseFactory useCaseFactory, MainActivityModelMapper mainActivityModelMapper, EventBus eventBus, FavoriteController favoriteController,TripPointModelMapper tripPointModelMapper, SyncTaskFactory syncTaskFactory, SyncController syncController, long syncInterval, TimeUnit timeUnit, UseCaseRunner useCaseRunner, AroundMeItemComparator comparator) {
        this.useCaseFactory = useCaseFactory;
        this.mainActivityModelMapper = mainActivityModelMapper;
        this.eventBus = eventBus;
        this.favoriteController = favoriteController;
        this.tripPointModelMapper = tripPointModelMapper;
        this.syncTaskFactory = syncTaskFactory;
        this.syncController = syncController;
        this.syncInterval = syncInterval;
        this.timeUnit = timeUnit;
        this.useCaseRunner = useCaseRunner;
        this.comparator = comparator;
    }

    /**
     * If a trip point is already known, the favorite icon and the POI or stop layout are set at
     * once; attaching before showTripPoint leaves both untouched until later.
     */
    public void attachView(TripPointInfoView view) {
        this.view = view;
        if (this.tripPoint != null) {
            view.updateFavoriteIcon(String.valueOf(this.tripPoint.getGeoLocalizablePoint().getId()), tripPoint.getFavorite().getFavoriteType());
            if(tripPoint.getType() == TripPointType.POI) {
                view.showPoiInformation();
            }
            else {
                view.showStopInformation();
            }
        }
    }

    public void showTripPoint(TripPointViewModel tripPointViewModel) {
        // Both fields are set before the request so answers can be matched by marker id and the
        // lifecycle and favorite methods can read the stored point.
        this.markerId = tripPointViewModel.getMarkerId();
        this.tripPoint = tripPointModelMapper.transform(tripPointViewModel);
        requestTripPointInfo(tripPointViewModel,markerId);
    }

    // Stop places get periodic real-time updates, taxis a single place information request
    private void requestTripPointInfo(TripPointViewModel type, int markerId) {
        // Here the task is only built; it starts polling once onResume schedules it.
        if(type.getType().equals(PointType.STOP_PLACE)) {
            final UseCase getTripPointInfoUseCase = useCaseFactory.createGetTripPointRealTimeUseCase(type.getTripPointLatitude(), type.getTripPointLongitude(), markerId);
            syncTask = syncTaskFactory.createSyncTask(requestId,getTripPointInfoUseCase, syncInterval, 1, timeUnit);
        }
        else if(type.getCategoryType() == CategoryType.TAXI) {
            UseCase taxiUseCase = useCaseFactory.createGetPlaceInformationUseCase(toTripPoints(type));
            useCaseRunner.run(taxiUseCase);
        }
    }

    public void onResume() {
        // Registration happens before scheduling, so this subscriber is in place when the task's
        // answers are posted.
        eventBus.register(this);
        if(tripPoint != null && tripPoint.getGeoLocalizablePoint().getPointType().equals(PointType.STOP_PLACE)) {
            syncController.schedule(syncTask);
        }
    }

    public void onPause() {
        if(tripPoint != null && tripPoint.getGeoLocalizablePoint().getPointType().equals(PointType.STOP_PLACE)) {
            // The task is cancelled before unregistering, so no further polling runs once the
            // presenter stops listening.
            syncController.cancelTask(syncTask);
        }
        eventBus.unregister(this);
    }

    @Subscribe
    public void onGetPlaceInformationSuccessAnswer(GetPlaceInformationSuccessAnswer event) {
        // An answer can list several taxis; only the first whose marker id matches is shown, and
        // when none matches the view is left as it was.
        for(TaxiInformation taxiInformation: event.getTaxiInformations()) {
            if(taxiInformation.getMarkerId() == markerId) {
                view.showTaxiInformation(taxiInformation);
                break;
            }
        }
    }

    @Subscribe
    public void onGetTripPointRealTimeAnswer(GetTripPointRealTimeAnswer event) {
        if(markerId == event.getMarkerId()) {
            final List<TripPoint> tripPoints = event.getTripPoints();
            final List<TransportModeType> transportModeTypes = new ArrayList<>();
            // A null or empty list binds NO_RESULT with an empty transport mode list and no
            // content.
            if(tripPoints != null && !tripPoints.isEmpty()) {
                // Gathers the transport modes of every line at this stop for the header, before
                // the items are built.
                transportModeTypes.addAll(mainActivityModelMapper.getEveryLineTransportMode(tripPoints));
                final List aroundMeItemViewModels = mainActivityModelMapper.translate(tripPoints);
                // The translated items are sorted in place by the injected comparator, so the view
                // receives them already ordered.
                Collections.sort(aroundMeItemViewModels, comparator);
                view.bindStopInfo(new TripInfoFragmentViewModel(new AroundMeViewModel(aroundMeItemViewModels),StopInfoViewModelType.LINE_HOURS_REAL_TIME,transportModeTypes));
            }
            else {
                view.bindStopInfo(new TripInfoFragmentViewModel(null,StopInfoViewModelType.NO_RESULT,transportModeTypes));
            }
        }
    }

    @Subscribe
    public void onGetTripPointRealTimeErroAnswer(GetTripPointRealTimeErrorAnswer event) {
        if(markerId == event.getMarkerId()) {
            // Status mapping: NETWORK_ISSUE binds NETWORK_ISSUE, CANCELLED binds
            // REQUEST_CANCELLED, and every other status binds SERVER_ERROR, each with no content
            // and an empty transport list.
            if(event.getStatusCode() == StatusCodeType.NETWORK_ISSUE) {
                view.bindStopInfo(new TripInfoFragmentViewModel(null,StopInfoViewModelType.NETWORK_ISSUE,new ArrayList<TransportModeType>()));
            }
            else if(event.getStatusCode() == StatusCodeType.CANCELLED){
                view.bindStopInfo(new TripInfoFragmentViewModel(null,StopInfoViewModelType.REQUEST_CANCELLED,new ArrayList<TransportModeType>()));
            }
            else {
                view.bindStopInfo(new TripInfoFragmentViewModel(null,StopInfoViewModelType.SERVER_ERROR,new ArrayList<TransportModeType>()));
            }
        }
    }

    @Subscribe
    public void onFavoriteUpdated(FavoriteUpdateAnswer event) {
        // Reacts to any favorite update answer without checking which point changed, and re-reads
        // the favorite type from the stored trip point.
        view.updateFavoriteIcon(String.valueOf(tripPoint.getGeoLocalizablePoint().getId()), tripPoint.getFavorite().getFavoriteType());
    }

    public void setFavorite(boolean checked) {
        // The icon is not changed here; it is refreshed by onFavoriteUpdated when a
        // FavoriteUpdateAnswer arrives.
        favoriteController.setTripPointFavorite(tripPoint,checked);
    }

    /**
     * Maps the view model again, apart from the stored field, and wraps the result in a new
     * one-element list, the form the place-information use case takes.
     */
    public List<TripPoint> toTripPoints(TripPointViewModel tripPointViewModel) {
        final List<TripPoint> tripPoints = new ArrayList<>();
        final TripPoint tripPoint = tripPointModelMapper.transform(tripPointViewModel);
        tripPoints.add(tripPoint);
        return tripPoints;
    }
}
