/*
 * Shows the departures and arrivals of one station, identified by physicalStop, taken from the
 * launching intent or from a shared link. resume registers on the event bus and schedules a
 * repeating SyncTask that runs the station schedules use case; pause cancels the last scheduled
 * task and unregisters. Each answer is mapped, together with the optional trip point and the
 * selected tab, into the model bound to the view. The model and tab survive recreation through
 * getModel and restoreModel.
 */
package fr.ixsator.product.presentation.presenter;

import android.content.Intent;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetStationSchedulesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStationSchedulesErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParser;
import fr.ixsator.product.presentation.model.StationSchedulesActivityViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.StationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.StationSchedulesView;
import fr.ixsator.product.presentation.view.callback.ViewPagerSimpleChangeCallBack;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The departures and arrivals of an airport or a train station, asked again every minute while the
 * screen is shown. The station comes from the screen's extras or from a shared link.
 */
public class StationSchedulesPresenter implements ViewPagerSimpleChangeCallBack, MapInitializedCallback {

    /** Schedules are asked again at this period, in minutes. */
    static final long REFRESH_PERIOD_MINUTES = 1;

    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final StationSchedulesModelMapper stationSchedulesModelMapper;
    private final SyncController syncController;
    private final SyncTaskFactory syncTaskFactory;
    private final FavoriteController favoriteController;
    private final TripPointModelMapper tripPointModelMapper;
    private final UrlParser urlParser;
    /**
     * One id for the life of the presenter, handed to every sync task it creates.
     */
    private final UUID requestId = UUID.randomUUID();

    private StationSchedulesView view;
    private TripPointViewModel tripPoint;
    /**
     * Zero when the intent carries no EXTRA__PHYSICAL_STOP and no link has been parsed.
     */
    private int physicalStop;
    private StationSchedulesActivityViewModel model;
    private int pagerPosition;
    /**
     * The task last scheduled; pause cancels this one.
     */
    private SyncTask syncTask;

    public StationSchedulesPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
                                     StationSchedulesModelMapper stationSchedulesModelMapper, SyncController syncController,
                                     SyncTaskFactory syncTaskFactory, FavoriteController favoriteController,
                                     TripPointModelMapper tripPointModelMapper, UrlParser urlParser) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.stationSchedulesModelMapper = stationSchedulesModelMapper;
        this.syncController = syncController;
        this.syncTaskFactory = syncTaskFactory;
        this.favoriteController = favoriteController;
        this.tripPointModelMapper = tripPointModelMapper;
        this.urlParser = urlParser;
    }

    public void attachView(StationSchedulesView view) {
        this.view = view;
    }

    public void handleIntent(Intent intent) {
        // A missing station extra leaves tripPoint null, which hides the menu items and makes
        // getStationId fall back to physicalStop.
        tripPoint = intent.getParcelableExtra("EXTRA__STATION_POINT");
        physicalStop = intent.getIntExtra("EXTRA__PHYSICAL_STOP", 0);
        pagerPosition = intent.getIntExtra("EXTRA__STATION_DIRECTION", 0);
    }

    public void resume() {
        eventBus.register(this);
        reload();
    }

    public void pause() {
        syncController.cancelTask(syncTask);
        eventBus.unregister(this);
    }

    public void destroy() {
        view = null;
    }

    /** Asks for the schedules now and then every period. */
    public void reload() {
        // A new task is built on each call with the current physicalStop, so a stop set by a link
        // is used from this reload on.
        syncTask = syncTaskFactory.createSyncTask(requestId, useCaseFactory.createGetStationSchedulesUseCase(physicalStop),
                REFRESH_PERIOD_MINUTES, 0L, TimeUnit.MINUTES);
        syncController.schedule(syncTask);
    }

    /** A shared station link gives the station's physical stop; the other parameters only describe it. */
    public void parseDynamicLink(String url) {
        Map<String, String> parameters = urlParser.parseQuery(url);
        try {
            // Integer.parseInt throws NumberFormatException both for a missing physId (null) and
            // for a non-numeric one such as "12a"; either way the request error is shown,
            // physicalStop keeps its value and nothing is reloaded.
            physicalStop = Integer.parseInt(parameters.get("physId"));
        } catch (NumberFormatException e) {
            view.showRequestStatus(StatusCodeType.REQUEST_ERROR);
            return;
        }
        reload();
    }

    public void setFavourite(boolean favourite) {
        // Without a trip point there is nothing to map into a favourite, so the call does nothing.
        if (tripPoint != null) {
            favoriteController.setTripPointFavorite(tripPointModelMapper.transform(tripPoint), favourite);
            view.syncFavouriteWidget();
        }
    }

    /** A station opened from a link has no point to search from, share or keep. */
    public boolean shouldHideMenuItems() {
        return tripPoint == null;
    }

    @Override
    public void onPageSelected(int position) {
        pagerPosition = position;
        // The model is rebuilt with only the position changed, so a saved model reopens on the tab
        // last selected; before the first answer only pagerPosition is kept.
        if (model != null) {
            model = new StationSchedulesActivityViewModel(model.getStationName(), model.getStationType(),
                    model.getStationDirectionList(), position, model.isCompleteModel());
        }
    }

    @Override
    public void onMapReady() {
        view.showStationOnSatelliteMap();
    }

    @Override
    public void onMapLoaded(float zoom, PositionBounds bounds) {
    }

    @Subscribe
    public void onStationSchedulesAnswer(GetStationSchedulesAnswer answer) {
        // The new model takes pagerPosition as its tab, so a periodic refresh keeps the user's
        // current tab; a station opened from a link is mapped with a null trip point.
        model = stationSchedulesModelMapper.translate(answer.getSchedules(),
                tripPoint == null ? null : tripPointModelMapper.transform(tripPoint), pagerPosition);
        view.bindModel(model);
    }

    @Subscribe
    public void onStationSchedulesErrorAnswer(GetStationSchedulesErrorAnswer answer) {
        view.showRequestStatus(answer.getStatusCode());
    }

    public void restoreModel(StationSchedulesActivityViewModel model) {
        this.model = model;
        if (model != null) {
            // Restoring takes the tab back from the saved model, so the next answer starts from
            // it.
            pagerPosition = model.getPagerPosition();
        }
    }

    public StationSchedulesActivityViewModel getModel() {
        return model;
    }

    public TripPointViewModel getTripPoint() {
        return tripPoint;
    }

    public void setTripPoint(TripPointViewModel tripPoint) {
        this.tripPoint = tripPoint;
    }

    public int getPhysicalStop() {
        return physicalStop;
    }

    public void setPhysicalStop(int physicalStop) {
        this.physicalStop = physicalStop;
    }

    public int getStationId() {
        // Example: with a trip point whose marker id is 42 and physicalStop 7, the id is 42; a
        // station opened from a link gives physicalStop.
        return tripPoint == null ? physicalStop : tripPoint.getMarkerId();
    }
}
