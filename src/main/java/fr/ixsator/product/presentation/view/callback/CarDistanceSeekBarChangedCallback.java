package fr.ixsator.product.presentation.view.callback;

public interface CarDistanceSeekBarChangedCallback {

    void onCarDistanceChanged(int distance);
}
