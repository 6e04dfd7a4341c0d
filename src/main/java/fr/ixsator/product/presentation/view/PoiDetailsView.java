package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.PoiDetailsViewModel;

public interface PoiDetailsView<T extends PoiDetailsViewModel> extends AppView<T> {
    void showMap();

    void refreshDetails();

    void showDirections();

    void showPhone();

    void showWebsite3();

    /**
     * The view supplies both ends of a route: origin here, destination below.
     */
    UserLocation getOriginLocation();

    UserLocation getDestinationLocation();

    /**
     * The id travels with the label and favorite type, so the favorite state can be tied to a
     * specific item.
     */
    void showFavoriteState(String label, FavoriteType favoriteType, String id);

    void showDetailsEmpty();

    void showDetailsLoading();

    void hideDetailsLoading();

    void hideMap();

    void bindPoiDetails(PoiDetailsViewModel poiDetailsViewModel);

    @Override
    default void bindModel(Bindable model) {
        bindPoiDetails((PoiDetailsViewModel) model);
    }
}
