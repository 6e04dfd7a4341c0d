/*
 * Builds new ItineraryViewModel snapshots as the user sets, clears or swaps the departure, arrival
 * and stop-over points of a trip. Each operation takes the current model and an
 * ItineraryPanelState and returns a new model whose panel state reflects which of departure and
 * arrival are filled. Any empty slot is filled with tripPointViewModelBuilder.buildDefault(). The
 * SearchTypeAdapter source picks which slot changes, and combinations no branch handles return the
 * input model unchanged. Callers must keep the panel state they pass in step with the model,
 * because the branch is chosen by the state, not by the points themselves.
 */
package fr.ixsator.product.presentation.model.builder;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

import javax.inject.Inject;

public class ItineraryViewModelBuilderImpl implements ItineraryViewModelBuilder {
    /**
     * Duration used whenever a model carries no stop-over.
     */
    public static final int NO_STOP_OVER_DURATION = 0;
    private final TripPointViewModelBuilder tripPointViewModelBuilder;

    @Inject
    public ItineraryViewModelBuilderImpl(TripPointViewModelBuilder tripPointViewModelBuilder) {
        this.tripPointViewModelBuilder = tripPointViewModelBuilder;
    }

    @Override
    public ItineraryViewModel buildDefaultItineraryViewModel() {
        // Starts with all three slots empty, no stop-over and DEFAULT_STATE.
        return new ItineraryViewModel(tripPointViewModelBuilder.buildDefault(), tripPointViewModelBuilder.buildDefault()
        , tripPointViewModelBuilder.buildDefault(), ItineraryPanelState.DEFAULT_STATE, false, NO_STOP_OVER_DURATION);
    }

    @Override
    public ItineraryViewModel buildDefaultItineraryViewModelWithUserLocation(UserLocation userLocation) {
        // The user's current coordinates become the departure, typed ROAD_LINK, while arrival and
        // stop-over stay empty. The panel state is still DEFAULT_STATE even though a departure is
        // present.
        TripPointViewModel departureTripPoint = tripPointViewModelBuilder.withUserLocation()
                .withTripPointLatitude(userLocation.getLatitude())
                .withTripPointLongitude(userLocation.getLongitude())
                .withTripPointType(PointType.ROAD_LINK).build();
        return new ItineraryViewModel(departureTripPoint, tripPointViewModelBuilder.buildDefault()
                , tripPointViewModelBuilder.buildDefault(), ItineraryPanelState.DEFAULT_STATE, false, NO_STOP_OVER_DURATION);
    }

    @Override
    public ItineraryViewModel buildItineraryViewModel(ItineraryViewModel itineraryViewModel, TripPointViewModel newTripPointViewModel
            , SearchTypeAdapter source, ItineraryPanelState itineraryPanelState, int stopOverDuration) {
        // Starts from an empty stop-over so that models without one keep an empty slot.
        TripPointViewModel stopOver = tripPointViewModelBuilder.buildDefault();
        boolean hasStopOver = false;
        // An existing stop-over wins over the arguments: its point and its duration are kept. For
        // example, a caller passing stopOverDuration 10 while the model already holds a stop-over
        // of 25 gets 25 back.
        if (itineraryViewModel.isHasAStopOver()) {
            stopOver = itineraryViewModel.getStopOverTripPoint();
            stopOverDuration = itineraryViewModel.getStopOverDuration();
            hasStopOver = true;
        }
        // Neither departure nor arrival is set yet.
        if (itineraryPanelState == ItineraryPanelState.DEFAULT_STATE) {
            // In DEFAULT_STATE, a DEPARTURE source drops any previous arrival. A STOPOVER source
            // matches no case and falls through, so the model is returned unchanged.
            switch (source) {
                case DEPARTURE:
                    itineraryPanelState = ItineraryPanelState.WITH_DEPARTURE_ONLY;
                    return new ItineraryViewModel(newTripPointViewModel, tripPointViewModelBuilder.buildDefault(), stopOver, itineraryPanelState, hasStopOver, stopOverDuration);
                case ARRIVAL:
                    // The current departure is kept only when its marker id equals -69, which
                    // gives DEPARTURE_AND_ARRIVAL. Otherwise the departure is reset to empty and
                    // the state becomes WITH_ARRIVAL_ONLY.
                    if (itineraryViewModel.getDepartureTripPoint().getMarkerId() == -69) {
                        itineraryPanelState = ItineraryPanelState.DEPARTURE_AND_ARRIVAL;
                        return new ItineraryViewModel(itineraryViewModel.getDepartureTripPoint(), newTripPointViewModel, stopOver
                                , itineraryPanelState, hasStopOver, stopOverDuration);
                    } else {
                        itineraryPanelState = ItineraryPanelState.WITH_ARRIVAL_ONLY;
                        return new ItineraryViewModel(tripPointViewModelBuilder.buildDefault(), newTripPointViewModel, stopOver
                                , itineraryPanelState, hasStopOver, stopOverDuration);
                    }
            }
        // Only the departure is set: keep it and add the new trip point.
        } else if (itineraryPanelState == ItineraryPanelState.WITH_DEPARTURE_ONLY) {
            switch (source) {
                case DEPARTURE:
                    // Replacing the departure keeps WITH_DEPARTURE_ONLY. A STOPOVER source is not
                    // handled in this state, so the model is returned as is.
                    return new ItineraryViewModel(newTripPointViewModel, tripPointViewModelBuilder.buildDefault(), stopOver, itineraryPanelState, hasStopOver, stopOverDuration);
                case ARRIVAL:
                    itineraryPanelState = ItineraryPanelState.DEPARTURE_AND_ARRIVAL;
                    return new ItineraryViewModel(itineraryViewModel.getDepartureTripPoint(), newTripPointViewModel
                            , stopOver, itineraryPanelState, hasStopOver, stopOverDuration);
            }
        // Vice Versa
        } else if (itineraryPanelState == ItineraryPanelState.WITH_ARRIVAL_ONLY) {
            switch (source) {
                case DEPARTURE:
                    itineraryPanelState = ItineraryPanelState.DEPARTURE_AND_ARRIVAL;
                    return new ItineraryViewModel(newTripPointViewModel, itineraryViewModel.getArrivalTripPoint(), stopOver
                            , itineraryPanelState, hasStopOver, stopOverDuration);
                case ARRIVAL:
                    // Replacing the arrival while only the arrival is set also resets the
                    // departure slot to empty.
                    return new ItineraryViewModel(tripPointViewModelBuilder.buildDefault(), newTripPointViewModel
                            , stopOver, itineraryPanelState, hasStopOver, stopOverDuration);
            }
        // Both departure and arrival are set.
        } else if (itineraryPanelState == ItineraryPanelState.DEPARTURE_AND_ARRIVAL) {
            switch (source) {
                case DEPARTURE:
                    return new ItineraryViewModel(newTripPointViewModel, itineraryViewModel.getArrivalTripPoint(), stopOver
                            , itineraryPanelState, hasStopOver, stopOverDuration);
                case ARRIVAL:
                    return new ItineraryViewModel(itineraryViewModel.getDepartureTripPoint(), newTripPointViewModel
                            , stopOver, itineraryPanelState, hasStopOver, stopOverDuration);
                case STOPOVER:
                    // In this method a stop-over is only accepted once both ends are set. It
                    // forces hasAStopOver to true and uses the duration resolved above.
                    return new ItineraryViewModel(itineraryViewModel.getDepartureTripPoint(), itineraryViewModel.getArrivalTripPoint()
                            , newTripPointViewModel, itineraryPanelState, true, stopOverDuration);
            }
        }
        // Reached for any state and source pair that no branch handles, such as STOPOVER while in
        // DEFAULT_STATE.
        return itineraryViewModel;
    }

    @Override
    public ItineraryViewModel buildItineraryViewModel(TripPointViewModel departureTripPointViewModel
            , TripPointViewModel arrivalTripPointViewModel, TripPointViewModel stopOverTripPointViewModel
            , boolean hasAStopOver, int stopOverDuration) {
        // The state is always DEPARTURE_AND_ARRIVAL here, whatever the given points hold. The
        // caller supplies the stop-over flag and duration directly.
        ItineraryPanelState itineraryPanelState = ItineraryPanelState.DEPARTURE_AND_ARRIVAL;
        return new ItineraryViewModel(departureTripPointViewModel, arrivalTripPointViewModel, stopOverTripPointViewModel
                , itineraryPanelState, hasAStopOver, stopOverDuration);
    }

    @Override
    public ItineraryViewModel buildItineraryViewModel(TripPointViewModel departureTripPointViewModel, TripPointViewModel arrivalTripPointViewModel, ItineraryPanelState itineraryPanelState) {
        // No stop-over: the slot is empty, the flag is false and the duration is 0. The caller's
        // panel state is used as given.
        return new ItineraryViewModel(departureTripPointViewModel,arrivalTripPointViewModel, tripPointViewModelBuilder.buildDefault()
                                      , itineraryPanelState,false,0);
    }

    @Override
    public ItineraryViewModel buildItineraryViewModelWithUserLocation(ItineraryViewModel itineraryViewModel, UserLocation userLocation
            , SearchTypeAdapter source, ItineraryPanelState itineraryPanelState) {

        // Builds a ROAD_LINK trip point from the user's coordinates, then applies it like any
        // other new point. NO_STOP_OVER_DURATION only matters when the model has no stop-over,
        // since an existing one keeps its own duration.
        TripPointViewModel newTripPointViewModel =  tripPointViewModelBuilder.withUserLocation()
                .withTripPointLatitude(userLocation.getLatitude())
                .withTripPointLongitude(userLocation.getLongitude())
                .withTripPointType(PointType.ROAD_LINK).build();

        return buildItineraryViewModel(itineraryViewModel,newTripPointViewModel,source,itineraryPanelState,NO_STOP_OVER_DURATION);
    }

    @Override
    public ItineraryViewModel removeItineraryViewModel(ItineraryViewModel currentItineraryViewModel, ItineraryPanelState currentItineraryPanel
            , SearchTypeAdapter source) {
        // Clearing mirrors setting: the panel state drops the removed end. Pairs no branch handles
        // return the model unchanged, such as ARRIVAL while in WITH_DEPARTURE_ONLY.
        if (currentItineraryPanel == ItineraryPanelState.WITH_DEPARTURE_ONLY) {
            switch (source) {
                case DEPARTURE:
                    currentItineraryPanel = ItineraryPanelState.DEFAULT_STATE;
                    // Removing the only set end returns to DEFAULT_STATE but keeps the stop-over
                    // point, flag and duration.
                    return new ItineraryViewModel(tripPointViewModelBuilder.buildDefault(), tripPointViewModelBuilder.buildDefault()
                            , currentItineraryViewModel.getStopOverTripPoint(), currentItineraryPanel
                            , currentItineraryViewModel.isHasAStopOver(), currentItineraryViewModel.getStopOverDuration());
                case STOPOVER:
                    // Removing the stop-over also empties the arrival slot and resets the flag and
                    // duration to none.
                    return new ItineraryViewModel(currentItineraryViewModel.getDepartureTripPoint(), tripPointViewModelBuilder.buildDefault()
                            , tripPointViewModelBuilder.buildDefault(), currentItineraryPanel, false, NO_STOP_OVER_DURATION);
            }
        } else if (currentItineraryPanel == ItineraryPanelState.WITH_ARRIVAL_ONLY) {
            switch (source) {
                case ARRIVAL:
                    currentItineraryPanel = ItineraryPanelState.DEFAULT_STATE;
                    return new ItineraryViewModel(tripPointViewModelBuilder.buildDefault(), tripPointViewModelBuilder.buildDefault()
                            , currentItineraryViewModel.getStopOverTripPoint(), currentItineraryPanel
                            , currentItineraryViewModel.isHasAStopOver(), currentItineraryViewModel.getStopOverDuration());
                case STOPOVER:
                    return new ItineraryViewModel(tripPointViewModelBuilder.buildDefault(), currentItineraryViewModel.getArrivalTripPoint()
                            , tripPointViewModelBuilder.buildDefault(), currentItineraryPanel, false, NO_STOP_OVER_DURATION);
            }
        } else if (currentItineraryPanel == ItineraryPanelState.DEPARTURE_AND_ARRIVAL) {
            switch (source) {
                case DEPARTURE:
                    // Removing one end of a complete trip downgrades the state to the other end
                    // only, and keeps the stop-over.
                    currentItineraryPanel = ItineraryPanelState.WITH_ARRIVAL_ONLY;
                    return new ItineraryViewModel(tripPointViewModelBuilder.buildDefault(), currentItineraryViewModel.getArrivalTripPoint()
                            , currentItineraryViewModel.getStopOverTripPoint(), currentItineraryPanel
                            , currentItineraryViewModel.isHasAStopOver(), currentItineraryViewModel.getStopOverDuration());
                case ARRIVAL:
                    currentItineraryPanel = ItineraryPanelState.WITH_DEPARTURE_ONLY;
                    return new ItineraryViewModel(currentItineraryViewModel.getDepartureTripPoint(), tripPointViewModelBuilder.buildDefault()
                            , currentItineraryViewModel.getStopOverTripPoint(), currentItineraryPanel
                            , currentItineraryViewModel.isHasAStopOver(), currentItineraryViewModel.getStopOverDuration());
                case STOPOVER:
                    // Clearing the stop-over keeps both ends and DEPARTURE_AND_ARRIVAL, but resets
                    // the flag and duration.
                    return new ItineraryViewModel(currentItineraryViewModel.getDepartureTripPoint(), currentItineraryViewModel.getArrivalTripPoint()
                            , tripPointViewModelBuilder.buildDefault(), currentItineraryPanel, false, NO_STOP_OVER_DURATION);
            }
        } else if (currentItineraryPanel == ItineraryPanelState.DEFAULT_STATE && source == SearchTypeAdapter.STOPOVER) {
            // With no end set, removing the stop-over empties every slot.
            return new ItineraryViewModel(tripPointViewModelBuilder.buildDefault(), tripPointViewModelBuilder.buildDefault()
                    , tripPointViewModelBuilder.buildDefault(), currentItineraryPanel, false, NO_STOP_OVER_DURATION);
        }
        return currentItineraryViewModel;
    }

    @Override
    public ItineraryViewModel switchDepartureAndArrival(ItineraryViewModel itineraryViewModel, ItineraryPanelState itineraryPanelState) {
        // Swaps the two ends and keeps the stop-over and its duration. The panel state is taken
        // from the caller, so WITH_DEPARTURE_ONLY is not turned into WITH_ARRIVAL_ONLY here.
        return new ItineraryViewModel(itineraryViewModel.getArrivalTripPoint(), itineraryViewModel.getDepartureTripPoint()
                , itineraryViewModel.getStopOverTripPoint(),itineraryPanelState, itineraryViewModel.isHasAStopOver(), itineraryViewModel.getStopOverDuration());
    }
}
