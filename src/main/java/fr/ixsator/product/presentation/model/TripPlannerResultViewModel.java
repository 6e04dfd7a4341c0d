package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.presentation.model.entity.TripResultEntity;

import java.util.List;

/**
 * The results of one planner tab: the trips, the server's message, the fares found for them and
 * whether the disclaimer shows.
 */
public class TripPlannerResultViewModel implements Bindable {

    private final List<TripResultEntity> tripResult;
    private final String serverMessage;
    private final List<FaresWithServerMessage> fares;
    private final boolean displayDisclaimer;

    public TripPlannerResultViewModel(List<TripResultEntity> tripResult, String serverMessage, List<FaresWithServerMessage> fares, boolean displayDisclaimer) {
        this.tripResult = tripResult;
        this.serverMessage = serverMessage;
        this.fares = fares;
        this.displayDisclaimer = displayDisclaimer;
    }

    /** The same results with the fares that came later. */
    public TripPlannerResultViewModel(TripPlannerResultViewModel results, List<FaresWithServerMessage> fares, boolean displayDisclaimer) {
        this(results.tripResult, results.serverMessage, fares, displayDisclaimer);
    }

    public List<TripResultEntity> getTripResult() {
        return tripResult;
    }

    public String getServerMessage() {
        return serverMessage;
    }

    public List<FaresWithServerMessage> getFares() {
        return fares;
    }

    public boolean isDisplayDisclaimer() {
        return displayDisclaimer;
    }
}
