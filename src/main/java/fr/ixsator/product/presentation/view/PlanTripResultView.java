/*
 * Contract for the trip results screen, covering search state and type, the itinerary and an
 * alternative, empty and loading states, favorites, sorting and filters, for a
 * TripPlannerResultViewModel subtype T. Its default bindModel(Bindable) goes through
 * PlanTripResultView$_CC, which casts to TripPlannerResultViewModel and calls the typed bindModel
 * overload declared here. Implementations therefore write only the typed overload.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPlannerResultViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.controller.SearchViewUiState;

public interface PlanTripResultView<T extends TripPlannerResultViewModel> extends AppView<T> {

    void setSearchUiState(SearchViewUiState searchViewUiState);

    void showSearchType(SearchTypeAdapter searchTypeAdapter);

    void showTripPointSearch(TripPointViewModel tripPointViewModel, SearchTypeAdapter searchTypeAdapter);

    void showIdenticalPoints(IdenticalTripPointType type);

    void updateFavoriteState(String tripKey);

    void refreshResults();

    void setLoading(boolean isLoading);

    /**
     * Typed overload reached from the default bindModel; it takes the base
     * TripPlannerResultViewModel, not T.
     */
    void bindModel(TripPlannerResultViewModel changedModel);

    void showAlternativeItinerary(ItineraryViewModel itineraryViewModel, TripTimeSelectorViewModel tripTimeSelectorViewModel);

    void showItinerary(ItineraryViewModel itineraryViewModel, TripTimeSelectorViewModel tripTimeSelectorViewModel);

    void showResultsEmpty();

    void hideResultsEmpty();

    /**
     * The panel's expanded state (the presenter toggles it; PlanTripResultActivity shows it through setLoading).
     */
    void setPanelExpanded(boolean expanded);

    void showSortOptions();

    void clearView();

    /**
     * Hands a model typed as Bindable to the typed bindModel overload.
     */
    @Override
    default void bindModel(Bindable model) {
        // The helper's cast throws ClassCastException when the Bindable is not a
        // TripPlannerResultViewModel.
        PlanTripResultView$_CC.$default$bindModel(this, model);
    }

    /**
     * selectedFilters is typed Object, so the compiler checks nothing about it and the
     * implementation has to cast it.
     */
    void updateFilterSelector(Object selectedFilters);
}
