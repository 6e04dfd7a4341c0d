/*
 * Drives a point detail screen and its map. A point arrives either as a POI id (displayPoi) or as
 * an address model (showTripPointModel), and once the user location is known the matching "around"
 * use case is run through the runner. Results come back as event-bus answers, which fill the
 * shared tripPoint, detailsViewModel and tripPointsById fields and bind them to the view. Call
 * setView and register first, and call loadLocation before any request, since the request methods
 * read the view and userLocation. Favourite toggling and favourite-state display both act on
 * whichever tripPoint is current.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.eventbus.Subscribe;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.mapwrapperlib.view.callback.MapInitializedCallback;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAroundTripPointAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetAroundTripPointErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetTripPointByIdAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.infrastructure.location.LocationProvider;
import fr.ixsator.product.presentation.model.PoiDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.mapper.PoiDetailModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.view.PoiDetailsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PoiDetailPresenter implements MapInitializedCallback {
    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    private final PoiDetailModelMapper poiDetailMapper;
    private final TripPointModelMapper tripPointMapper;
    private final EventBus eventBus;
    /**
     * Null until loadLocation runs; requestPoi and runTripPointUseCase read its coordinates, so
     * neither may run earlier.
     */
    private UserLocation userLocation;
    private final CommonLocationPreference locationPreference;

    private PoiDetailsView view;
    private TripPoint tripPoint;
    private int poiId;
    /**
     * Null until displayPoi or showTripPointModel sets it; refreshDetails switches on it, and a
     * switch over a null enum throws NullPointerException.
     */
    private PointType pointType;
    /**
     * Held so onMapReady can rebind it when an answer arrived before the map was ready, and so
     * getDetailsViewModel can hand it out for saving.
     */
    private PoiDetailsViewModel detailsViewModel;
    /**
     * Nearby points from the last around answer, keyed by id; onTripPointInMemoryReceived looks
     * poiId up here when the point it gets has the DEFAULT type.
     */
    private Map<Integer,TripPoint> tripPointsById;

    private final FavoriteController favoriteController;

    @Inject
    public PoiDetailPresenter(UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory,
                              EventBus eventBus, CommonLocationPreference locationPreference,
                              PoiDetailModelMapper poiDetailMapper, FavoriteController favoriteController,
                              TripPointModelMapper tripPointModelMapper) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.locationPreference = locationPreference;
        this.poiDetailMapper = poiDetailMapper;
        this.favoriteController = favoriteController;
        this.tripPointMapper = tripPointModelMapper;
        // Starts empty, so a DEFAULT-typed id lookup that comes before any around answer shows
        // nothing.
        tripPointsById = new HashMap<>();
    }

    /**
     * Linear scan returning the first marker whose id, passed through Integer.valueOf, equals
     * markerId; returns null when none match or the list is empty.
     */
    private MapMarkerEntity findMarkerEntity(List<MapMarkerEntity> markerList, int markerId) {
        for (MapMarkerEntity mapMarkerEntity : markerList) {
            if (markerId == Integer.valueOf(mapMarkerEntity.getMapMarkerId())) {
                return mapMarkerEntity;
            }
        }

        return null;
    }

    private void saveLocation(UserLocation userLocation) {
        // Passing through LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180)
        // before storing, so a longitude of 190 is saved as -170.
        LatLng latLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
        locationPreference.setLastLocation(latLng.latitude, latLng.longitude);
    }

    private void runTripPointUseCase(TripPoint tripPoint) {
        // The around-me distance preference is read on each call, so a changed setting applies to
        // the next refresh.
        int maxCatchment = locationPreference.getAroundMeDistance();
        UseCase useCase = useCaseFactory.createGetAroundTripPointUseCase(userLocation.getLatitude(), userLocation.getLongitude(), tripPoint, maxCatchment, true);
        useCaseRunner.run(useCase);
    }

    private void setPoiId(int poiId) {
        this.pointType = PointType.POI;
        this.poiId = poiId;
    }

    private void showTripPoint(TripPoint tripPoint) {
        detailsViewModel = poiDetailMapper.translate(tripPoint);
        view.bindPoiDetails(detailsViewModel);
    }

    private void showPoi(int poiId) {
        setPoiId(poiId);

        // Looks up the point by id; its answer reaches onTripPointInMemoryReceived.
        UseCase getTripPointInMemoryUseCase = useCaseFactory.createGetTripPointByIdUseCase(poiId);
        useCaseRunner.run(getTripPointInMemoryUseCase);
    }

    /**
     * Re-issues the request for the current point kind: a POI is fetched again by poiId, an
     * address by its trip point; any other type does nothing.
     */
    private void refreshDetails() {
        switch (pointType) {
            case POI:
                requestPoi(poiId);
                break;
            case ADDRESS:
                runTripPointUseCase(tripPoint);
                break;
            default:
                break;
        }
    }


    //---------------------------------------------------------------------------------------------
    // MapInitializedCallback
    //---------------------------------------------------------------------------------------------

    @Override
    public void onMapLoaded(float zoom, PositionBounds positionBounds) {
        this.view.zoomToMarkers();
    }

    @Override
    public void onMapReady() {
        // Listeners are set up before binding, on every map-ready call.
        view.setupMapListeners();

        // Null when no answer or restored model has arrived yet; the later answer handler binds it
        // then.
        if (detailsViewModel != null) {
            view.bindPoiDetails(detailsViewModel);
        }
    }

    //---------------------------------------------------------------------------------------------
    // Logic methods
    //---------------------------------------------------------------------------------------------

    public void requestPoi(int poiId) {
        int maxCatchment = locationPreference.getAroundMeDistance();

        UseCase useCase = useCaseFactory.createGetAroundPoiUseCase(userLocation.getLatitude(), userLocation.getLongitude(), poiId, maxCatchment, true);
        useCaseRunner.run(useCase);
    }

    public void displayPoi(int poiId, boolean isUserLocationReady) {
        // The id lookup starts at once, whatever the location state, and the loading state stays
        // until an answer binds details.
        showPoi(poiId);
        this.view.showDetailsLoading();

        // When the location is not ready yet, a later loadLocation(false) starts the refresh
        // instead.
        if (isUserLocationReady) {
            refreshDetails();
        }
    }

    @Subscribe
    public void onFavoriteUpdated(FavoriteUpdateAnswer favoriteUpdateAnswer) {
        // The answer's content is not read: the favourite state shown is taken from the current
        // tripPoint, and nothing happens before one is set.
        if (tripPoint != null) {
            GeoLocalizablePoint geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();
            view.showFavoriteState(String.valueOf(geoLocalizablePoint.getId()), this.tripPoint.getFavorite().getFavoriteType(), geoLocalizablePoint.getName());
        }
    }

    /** The saved model of a screen made again: its point is the one a favourite is set on. */
    public void setDetailsViewModel(PoiDetailsViewModel detailsViewModel) {
        this.detailsViewModel = detailsViewModel;
        // A null model clears detailsViewModel but leaves tripPoint as it was.
        if (detailsViewModel != null) {
            this.tripPoint = tripPointMapper.transform(detailsViewModel.getTripPoint());
        }
    }

    public void showTripPointModel(TripPointViewModel tripPointViewModel, boolean isUserLocationReady) {
        this.tripPoint = tripPointMapper.transform(tripPointViewModel);
        // Marks the point as an address so refreshDetails runs the around-trip-point use case with
        // this tripPoint.
        this.pointType = PointType.ADDRESS;
        this.view.showDetailsLoading();

        if (isUserLocationReady) {
            refreshDetails();
        }
    }

    public void setView(PoiDetailsView view) {
        this.view = view;
    }

    public void loadLocation(boolean isLocationPreselected) {
        // The user location takes priority and only it is saved to preferences. The default
        // location is the fallback when the user location is the NO_LOCATION sentinel, compared
        // by reference.
        userLocation = view.getUserLocation();

        if (userLocation != LocationProvider.NO_LOCATION) {
            saveLocation(userLocation);
        } else {
            userLocation = view.getDefaultLocation();
        }

        // When the location was preselected, no request is made here.
        if (!isLocationPreselected) {
            refreshDetails();
        }
    }

    public MapMarkerEntity findMarkerForModel(PoiDetailsViewModel poiDetailsViewModel) {
        // Returns null when no marker in the model's list carries the trip point's marker id.
        return findMarkerEntity(poiDetailsViewModel.getMapMarkerEntityList(), poiDetailsViewModel.getTripPoint().getMarkerId());
    }

    public void register() {
        eventBus.register(this);
    }

    public void setFavoriteForTripPoint(boolean isFavorite) {
        // Does nothing until an answer, a restored model or an address has set tripPoint.
        if (tripPoint != null) {
            favoriteController.setTripPointFavorite(tripPoint, isFavorite);
        }
    }

    public void unregister() {
        eventBus.unregister(this);
    }

    public void onResume() {
    }

    //---------------------------------------------------------------------------------------------
    // Getters
    //---------------------------------------------------------------------------------------------

    public PoiDetailsViewModel getDetailsViewModel() {
        return detailsViewModel;
    }

    //---------------------------------------------------------------------------------------------
    // Subscribers
    //---------------------------------------------------------------------------------------------

    @Subscribe
    public void onGetAroundTripPoint(GetAroundTripPointAnswer getAroundTripPointAnswer) {
        // tripPoint, detailsViewModel and tripPointsById are all replaced from the same answer, so
        // the nearby map matches the shown details.
        tripPoint = getAroundTripPointAnswer.getTripPoint();

        detailsViewModel = poiDetailMapper.translate(getAroundTripPointAnswer.getNearbyTripPoints(), tripPoint, getAroundTripPointAnswer.getOrigin());
        // This map is what a later DEFAULT-typed id lookup falls back on.
        tripPointsById=poiDetailMapper.translate(getAroundTripPointAnswer.getNearbyTripPoints());
        view.bindPoiDetails(detailsViewModel);
    }

    @Subscribe
    public void onGetAroundTripPointError(GetAroundTripPointErrorAnswer getAroundTripPointErrorAnswer) {
        // The sheet is expanded and the progress hidden for every error status; the status then
        // picks which error state is shown.
        view.expandBottomSheet();
        view.hideProgress();
        if (getAroundTripPointErrorAnswer.getStatusCode() == StatusCodeType.NETWORK_ISSUE) {
            view.showDetailsEmpty();
        } else if (getAroundTripPointErrorAnswer.getStatusCode() == StatusCodeType.CANCELLED) {
            view.showServerError();
        } else if (getAroundTripPointErrorAnswer.getStatusCode() == StatusCodeType.NO_SOLUTION) {
            view.showDetailsUnavailable();
        } else {
            view.showNoConnection();
        }
    }

    @Subscribe
    public void onTripPointInMemoryReceived(GetTripPointByIdAnswer getTripPointByIdAnswer) {
        tripPoint = getTripPointByIdAnswer.getTripPoint();
        // A DEFAULT-typed point is swapped for the nearby point with the same poiId; if no around
        // answer has supplied that id yet, nothing is shown, though tripPoint keeps the DEFAULT
        // point.
        if(tripPoint.getType().equals(TripPointType.DEFAULT)){
            if(!tripPointsById.containsKey(poiId))
                return;
            tripPoint=tripPointsById.get(poiId);
        }
        showTripPoint(tripPoint);
    }
}
