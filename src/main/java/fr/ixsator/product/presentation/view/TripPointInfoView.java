/*
 * Contract for the information panel of a trip point. It shows POI, stop or taxi information,
 * binds stop info from the model, and updates the favourite icon of a point id with its
 * FavoriteType.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;

import fr.ixsator.product.domain.model.TaxiInformation;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.presentation.model.TripInfoFragmentViewModel;

public interface TripPointInfoView<T extends TripInfoFragmentViewModel> extends AppView<T> {

    void showPoiInformation();

    void showStopInformation();

    void showTaxiInformation(TaxiInformation taxiInformation);

    void bindStopInfo(TripInfoFragmentViewModel tripInfoViewModel);

    void updateFavoriteIcon(String tripPointId, FavoriteType favoriteType);

    /**
     * The cast is to TripInfoFragmentViewModel rather than T, so any subtype reaches bindStopInfo,
     * while any other Bindable throws ClassCastException.
     */
    @Override
    default void bindModel(Bindable model) {
        bindStopInfo((TripInfoFragmentViewModel) model);
    }
}
