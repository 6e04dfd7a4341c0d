package fr.ixsator.product.presentation.view.controller;

import android.view.View;

/**
 * Contract of {@link TripFollowThermometerVisualControllerImpl}, the class the app creates for it.
 */
public interface TripFollowThermometerVisualController {

    void showNoUserPosition();

    void updatePosition(float percentage);

    void bindView(View view);

    void hideThermometer();

    void onZoomChanged(float zoom);
}
