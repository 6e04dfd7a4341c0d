package fr.ixsator.product.presentation.view.callback;

/**
 * Told the maximum walking distance (metres) that the user sets with the trip options' seek bar.
 */
public interface WalkingDistanceSeekBarChangedCallback {

    void onWalkingDistanceChanged(int distance);
}
