package fr.ixsator.product.presentation.view.callback;

/**
 * Told the maximum bike distance (metres) that the user sets with the trip options' seek bar.
 */
public interface BikeDistanceSeekBarChangedCallback {

    void onBikeDistanceChanged(int distance);
}
