package fr.ixsator.product.presentation.view;


public interface TripPointInfoView<T> {

    void showPoiInformation();

    void showStopInformation();
}
