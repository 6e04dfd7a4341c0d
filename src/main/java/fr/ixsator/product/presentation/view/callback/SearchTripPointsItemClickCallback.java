package fr.ixsator.product.presentation.view.callback;


public interface SearchTripPointsItemClickCallback {

    void onMyLocationClicked();
}
