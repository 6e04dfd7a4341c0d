/*
 * All three seek bars share one listener class, DistanceSeekBarChangeListener. Each factory method
 * differs only in which callback method, passed as a method reference, receives the new distance.
 * The settings object supplies the bar's distance configuration to every listener.
 */
package fr.ixsator.product.presentation.infrastructure.listener.factory;

import android.widget.SeekBar;

import fr.ixsator.product.presentation.infrastructure.listener.DistanceSeekBarChangeListener;
import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter.DistanceSeekBarSettings;
import fr.ixsator.product.presentation.view.callback.BikeDistanceSeekBarChangedCallback;
import fr.ixsator.product.presentation.view.callback.CarDistanceSeekBarChangedCallback;
import fr.ixsator.product.presentation.view.callback.WalkingDistanceSeekBarChangedCallback;

/**
 * Builds the listeners of the trip options' maximum distance seek bars.
 */
public class SeekBarChangedListenerFactory {

    public SeekBar.OnSeekBarChangeListener createWalkingDistanceListener(WalkingDistanceSeekBarChangedCallback callback,
                                                                        DistanceSeekBarSettings settings) {
        // The bound method reference captures this callback instance now, so a null callback
        // throws NullPointerException here, when the reference is built, rather than when the bar
        // first moves.
        return new DistanceSeekBarChangeListener(settings, callback::onWalkingDistanceChanged);
    }

    public SeekBar.OnSeekBarChangeListener createBikeDistanceListener(BikeDistanceSeekBarChangedCallback callback,
                                                                     DistanceSeekBarSettings settings) {
        return new DistanceSeekBarChangeListener(settings, callback::onBikeDistanceChanged);
    }

    public SeekBar.OnSeekBarChangeListener createCarDistanceListener(CarDistanceSeekBarChangedCallback callback,
                                                                    DistanceSeekBarSettings settings) {
        return new DistanceSeekBarChangeListener(settings, callback::onCarDistanceChanged);
    }
}
