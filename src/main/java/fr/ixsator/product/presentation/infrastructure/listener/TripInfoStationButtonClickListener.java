/*
 * On a button click, opens station navigation for a trip point. It passes the point, its station
 * type, its physical id and the list position captured at construction.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.Context;
import android.view.View;

import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

public class TripInfoStationButtonClickListener implements View.OnClickListener {

    private final Navigator navigator;
    private final Context context;
    private final TripPointViewModel tripPoint;
    private final StationType stationType;
    private final int position;

    public TripInfoStationButtonClickListener(Navigator navigator, Context context, TripPointViewModel tripPoint, StationType stationType, int position) {
        this.navigator = navigator;
        this.context = context;
        this.tripPoint = tripPoint;
        this.stationType = stationType;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The physical id is read from tripPoint at click time, so a change made to that view
        // model before the click is used.
        navigator.navigateToStation(context, tripPoint, stationType, tripPoint.getPhysicalId(), position);
    }
}
