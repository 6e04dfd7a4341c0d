package fr.ixsator.product.presentation.view.callback;

public interface BikeDistanceSeekBarChangedCallback {

    void onBikeDistanceChanged(int distance);
}
