package fr.ixsator.product.presentation.view.callback;

public interface WalkingDistanceSeekBarChangedCallback {

    void onWalkingDistanceChanged(int distance);
}
