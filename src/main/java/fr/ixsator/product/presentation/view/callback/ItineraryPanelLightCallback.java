package fr.ixsator.product.presentation.view.callback;

public interface ItineraryPanelLightCallback {

    void onArrivalSearchRequested();
}
