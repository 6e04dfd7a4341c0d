/*
 * Bundles what the info sheet of a tapped stop binds: the stop's around-me data with its next
 * passings, a StopInfoViewModelType chosen by the caller, and the transport modes of every line
 * serving the stop.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.view.type.StopInfoViewModelType;

import java.util.List;

/**
 * The info sheet of a tapped stop: its lines' next passings (or why there are none) and the modes of
 * all its lines.
 */
public class TripInfoFragmentViewModel implements Bindable {

    private final AroundMeViewModel aroundMeViewModel;
    private final StopInfoViewModelType stopInfoViewModelType;
    /**
     * A list rather than a set, so whether a mode repeats once per line is up to the caller that
     * builds it.
     */
    private final List<TransportModeType> everyLineTransportModeList;

    public TripInfoFragmentViewModel(AroundMeViewModel aroundMeViewModel, StopInfoViewModelType stopInfoViewModelType,
                                     List<TransportModeType> everyLineTransportModeList) {
        this.aroundMeViewModel = aroundMeViewModel;
        this.stopInfoViewModelType = stopInfoViewModelType;
        this.everyLineTransportModeList = everyLineTransportModeList;
    }

    public AroundMeViewModel getAroundMeViewModel() {
        return aroundMeViewModel;
    }

    public StopInfoViewModelType getStopInfoViewModelType() {
        return stopInfoViewModelType;
    }

    public List<TransportModeType> getEveryLineTransportModeList() {
        return everyLineTransportModeList;
    }
}
