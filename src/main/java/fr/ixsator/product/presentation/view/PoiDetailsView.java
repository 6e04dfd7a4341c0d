package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.PoiDetailsViewModel;

public interface PoiDetailsView<T extends PoiDetailsViewModel> extends AppView<T> {
    void showServerError();

    void setupMapListeners();

    void hideProgress();

    void expandBottomSheet();

    void showDetailsUnavailable();

    /**
     * The view supplies both locations: the user's here, the default one below.
     */
    UserLocation getUserLocation();

    UserLocation getDefaultLocation();

    /**
     * The street number travels with the trip point key and favorite type, so the favorite state can be tied to a
     * specific item.
     */
    void showFavoriteState(String tripPointKey, FavoriteType favoriteType, String streetNumber);

    void showDetailsEmpty();

    void zoomToMarkers();

    void showDetailsLoading();

    void showNoConnection();

    void bindPoiDetails(PoiDetailsViewModel poiDetailsViewModel);

    @Override
    default void bindModel(Bindable model) {
        bindPoiDetails((PoiDetailsViewModel) model);
    }
}
