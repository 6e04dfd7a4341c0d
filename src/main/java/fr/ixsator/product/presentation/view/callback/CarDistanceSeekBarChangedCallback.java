package fr.ixsator.product.presentation.view.callback;

/**
 * Told the maximum car distance (metres) that the user sets with the trip options' seek bar.
 */
public interface CarDistanceSeekBarChangedCallback {

    void onCarDistanceChanged(int distance);
}
