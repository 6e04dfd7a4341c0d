/*
 * Contract for the main screen, bound directly to MainActivityViewModel rather than to a type
 * parameter. It covers the map (camera moves, zoom, filters, user location), trip-point search and
 * its UI state, itinerary display, bottom navigation, account prompts and loading. Only methods
 * are declared, with no default bindModel, so any handling of a Bindable comes from AppView or the
 * implementing class. getUserLocation is the one query; every other member is a command returning
 * nothing. Three camera methods, moveToPositionAnimated, centerOnPosition and zoomToPosition,
 * share the shouldTriggerSearch flag.
 */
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

public interface MainActivityView extends AppView<MainActivityViewModel> {
    void setupMapListeners();

    void showItineraryPanels();

    /**
     * The search type travels here as an int code, while showSearchType and showTripPointSearch
     * take a SearchTypeAdapter; showTripPoint and showTripPointDetails also use the int code.
     */
    void openMapPointSearch(int selectMapPointSearchTypeCode);

    /**
     * id and streetNumber are both Strings, so their order is not checked at compile time.
     */
    void updateFavoriteButton(String id, String streetNumber);

    void updateSettingsIcon(boolean isEnabled);

    void openTripPointSearch(TripPointSearchContext tripPointSearchContext);

    void moveToPosition(Position position);

    /**
     * Animated variant. shouldTriggerSearch tells whether the search overlay is shown again once
     * the camera has arrived.
     */
    void moveToPositionAnimated(Position position, boolean shouldTriggerSearch);

    void showSearchType(SearchTypeAdapter searchTypeAdapter);

    /**
     * Takes a resource id rather than text, so the implementation resolves the string itself.
     */
    void showStreetNumberMessage(int messageResId);

    void setSearchUiState(SearchViewUiState searchViewUiState);

    void showStopOverDuration(StopOverDurationContext stopOverDuration);

    void openMapFilterOptions();

    void hideLocationButton();

    void showCompass();

    void showPasswordModified();

    void showHomeTab();

    void showMenuAtStartupIfNeeded();

    void hideTraffic();

    /**
     * title and message are both Strings; a swap compiles unnoticed.
     */
    void showDialog(String title, String message);

    void showTripPointInfo(TripPointViewModel tripPoint);

    void reloadAppSettings();

    void hideSearchPanel();

    void showAroundMeMessage(AroundMeMessage aroundMeMessage);

    void showMapFilter(MapFilterEntity mapFilterEntity, TripPointViewModel tripPointViewModel);

    void showBanner();

    void synchronizeWidgets();

    void showMapFilters(List<MapFilterItemType> mapFilterItemsTypes);

    void setToolbarSearchStyle(boolean isSearch);

    void selectBottomNavItem(BottomNavigationItemType type);

    void showLocationSettingsDialog();

    void showAccountDeleted();

    /**
     * Same itinerary and time-selector pairing as showItinerary in PlanTripResultView.
     */
    void showItinerary(ItineraryViewModel itineraryViewModel, TripTimeSelectorViewModel tripTimeSelectorViewModel);

    void showUserLocation(UserLocation userLocation);

    void zoomToTarget(ZoomTargetType type);

    /**
     * shouldTriggerSearch tells whether the search overlay is shown again once the camera has
     * arrived.
     */
    void centerOnPosition(Position position, boolean shouldTriggerSearch);

    /**
     * Same parameter list as showTripPointDetails at the end of this interface: a trip point, an
     * int search type code and the mayStartPlanning flag.
     */
    void showTripPoint(TripPointViewModel tripPointViewModel, int searchTypeCode, boolean mayStartPlanning);

    /**
     * showStatusError and showAddressError take the same StatusCodeType, so a status can be routed
     * to either prompt.
     */
    void showStatusError(StatusCodeType status);

    /**
     * Same parameter list as showSelectedAddress: a trip point with its SearchTypeAdapter.
     */
    void showTripPointSearch(TripPointViewModel tripPointViewModel, SearchTypeAdapter searchTypeAdapter);

    /**
     * Same flag as centerOnPosition, with a closer zoom.
     */
    void zoomToPosition(Position position, boolean shouldTriggerSearch);

    void showTrafficDisruption(TrafficDisruptionViewModel trafficDisruptionViewModel);

    void showStructuringLine(StructuringLineViewModel structuringLineViewModel);

    void setDeparturePoint(TripPointViewModel tripPointViewModel);

    void setMapEnabled(boolean isMapEnabled);

    void showFavorites();

    void showMyTrips();

    void hideRoutePlanning();

    void showLoginSuccess();

    void showStructuringLines(List<StructuringLineEntity> structuringLineEntityList);

    void setLoading(boolean isLoading);

    void clearView();

    UserLocation getUserLocation();

    void resetMap();

    /**
     * Takes the same model type that MainActivityView passes to AppView.
     */
    void render(MainActivityViewModel mainActivityViewModel);

    void resetTripPointDetails();

    void showAddressError(StatusCodeType statusCodeType);

    void showSelectedAddress(TripPointViewModel tripPointViewModel, SearchTypeAdapter searchTypeAdapter);

    void showTripPointDetails(TripPointViewModel tripPointViewModel, int searchTypeCode, boolean mayStartPlanning);
}
