package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.MainActivityViewModel;
import fr.ixsator.product.presentation.model.StructuringLineViewModel;
import fr.ixsator.product.presentation.model.TrafficDisruptionViewModel;
import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.model.entity.MapFilterEntity;
import fr.ixsator.product.presentation.model.entity.StructuringLineEntity;
import fr.ixsator.product.presentation.model.message.AroundMeMessage;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.SearchViewUiState;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;
import fr.ixsator.product.presentation.view.type.BottomNavigationItemType;
import fr.ixsator.product.presentation.view.type.ZoomTargetType;

import java.util.List;

/**
 * Not generic, unlike most views here. The model type is fixed to MainActivityViewModel and cannot
 * be narrowed.
 */
public interface MainActivityView extends AppView<MainActivityViewModel> {
    void showMapView();

    void showListView();

    void showBadge(int searchOptionPosition);

    void updateFavoriteButton(String id, String favoriteType);

    void updateSettingsIcon(boolean isEnabled);

    void openTripPointSearch(TripPointSearchContext tripPointSearchContext);

    void moveToPosition(Position position);

    /**
     * Animated variant. moveToPosition has no flag, so its animation behaviour is left to the
     * implementation.
     */
    void moveToPositionAnimated(Position position, boolean animated);

    void showSearchType(SearchTypeAdapter searchTypeAdapter);

    void setSelectedTab(int currentTabIndex);

    void setSearchUiState(SearchViewUiState searchViewUiState);

    void showStopOverDuration(StopOverDurationContext stopOverDuration);

    /**
     * Many members come in show/hide pairs. A caller that shows an element is expected to hide it
     * through the matching method.
     */
    void showLocationButton();

    void hideLocationButton();

    void showCompass();

    void showFilters();

    void hideFilters();

    void showTraffic();

    void hideTraffic();

    void showDialog(String title, String message);

    void showOriginPoint(TripPointViewModel originTripPoint);

    void showDestinationPoint();

    void clearDestinationPoint();

    void showAroundMeMessage(AroundMeMessage aroundMeMessage);

    /**
     * Single-filter call that also takes a trip point. It is separate from showMapFilters, which
     * takes the full list of item types.
     */
    void showMapFilter(MapFilterEntity mapFilterEntity, TripPointViewModel tripPointViewModel);

    void showBanner();

    void hideBanner();

    void showMapFilters(List<MapFilterItemType> mapFilterItemsTypes);

    void setDrawerOpen(boolean value);

    void selectBottomNavItem(BottomNavigationItemType type);

    void showSearchBar();

    void hideSearchBar();

    /**
     * Same signature as PlanTripResultView.showItinerary, so both screens can be fed the same
     * itinerary and time selector.
     */
    void showItinerary(ItineraryViewModel itineraryViewModel, TripTimeSelectorViewModel tripTimeSelectorViewModel);

    void showUserLocation(UserLocation userLocation);

    void zoomToTarget(ZoomTargetType type);

    /**
     * The boolean is unnamed. Confirm its meaning at the call sites before reusing it.
     */
    void centerOnPosition(Position userLocation, boolean value);

    void showTripPoint(TripPointViewModel tripPointViewModel, int tripPointIndex, boolean enabled);

    void showStatusError(StatusCodeType status);

    void showTripPointSearch(TripPointViewModel tripPointViewModel, SearchTypeAdapter searchTypeAdapter);

    /**
     * The boolean is unnamed here as well.
     */
    void addMarker(Position userPositionLocation, boolean value);

    void showTrafficDisruption(TrafficDisruptionViewModel trafficDisruptionViewModel);

    void showStructuringLine(StructuringLineViewModel structuringLineViewModel);

    void showDestinationPointView(TripPointViewModel tripPointViewModel);

    void setMapEnabled(boolean isMapEnabled);

    void hideMenu();

    void showMenu();

    void hideRoutePlanning();

    void showRoutePlanning();

    void showStructuringLines(List<StructuringLineEntity> structuringLineEntityList);

    void setLoading(boolean isLoading);

    void clearView();

    /**
     * One of the few members that return a value. Here the view supplies the user location to its
     * caller.
     */
    UserLocation getUserLocation();

    void resetMap();

    void render(MainActivityViewModel mainActivityViewModel);

    void resetTripPointDetails();

    void showAddressError(StatusCodeType statusCodeType);

    void showSelectedAddress(TripPointViewModel tripPointViewModel, SearchTypeAdapter searchTypeAdapter);

    void showTripPointDetails(TripPointViewModel tripPointViewModel, int searchTypeCode, boolean mayStartPlanning);
}
