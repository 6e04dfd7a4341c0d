/*
 * Builds the user profile screen's view model from the user, the home and work trip points, and a
 * visual state. translate derives a favorite state from which of the two points has a type other
 * than DEFAULT. It then formats each point's address as the street number, a space, the street
 * name and a trailing comma, and passes the city names separately. updateVisualStateModel copies
 * an existing model field by field, replacing only the visual state.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.model.UserProfileFragmentViewModel;
import fr.ixsator.product.presentation.view.controller.UserProfileFavoriteState;
import fr.ixsator.product.presentation.view.controller.UserProfileVisualState;

import javax.inject.Inject;

public class UserProfileMapper {
    private static final String SPACE = " ";
    private static final String VIRGULE = ",";

    @Inject
    public UserProfileMapper() {
    }

    /**
     * Exactly one of four states results. Example: home typed non-DEFAULT and work DEFAULT gives
     * HOME_FAVORITE_FILLED; both DEFAULT gives NO_FAVORITE.
     */
    private UserProfileFavoriteState determineUserProfileFavoriteState(final TripPoint homePoint, final TripPoint workPoint) {
        final UserProfileFavoriteState userProfileFavoriteState;
        if (homePoint.getType() != TripPointType.DEFAULT
                && workPoint.getType() != TripPointType.DEFAULT) {
            userProfileFavoriteState = UserProfileFavoriteState.ALL_FAVORITES_FILLED;
        } else if (homePoint.getType() != TripPointType.DEFAULT) {
            userProfileFavoriteState = UserProfileFavoriteState.HOME_FAVORITE_FILLED;
        } else if (workPoint.getType() != TripPointType.DEFAULT) {
            userProfileFavoriteState = UserProfileFavoriteState.WORK_FAVORITE_FILLED;
        } else {
            userProfileFavoriteState = UserProfileFavoriteState.NO_FAVORITE;
        }
        return userProfileFavoriteState;
    }

    /**
     * Example: number "12" and street "Rue Haute" give "12 Rue Haute,". A null part is written by
     * StringBuffer as the text "null".
     */
    private String getAddressTextToDisplay(final GeoLocalizablePoint geolocalizablePoint) {
        String addressText;
        String streetName = geolocalizablePoint.getAddress();
        String streetNumber = geolocalizablePoint.getStreetNumber();

        StringBuffer spellAddress = new StringBuffer();
        spellAddress.append(streetNumber);
        spellAddress.append(SPACE);
        spellAddress.append(streetName);
        spellAddress.append(VIRGULE);
        addressText = spellAddress.toString();

        return addressText;
    }

    /**
     * Both points and their geo-localizable points are dereferenced, so none of them may be null.
     */
    public UserProfileFragmentViewModel translate(final User user, final TripPoint homePoint, final TripPoint workPoint, final UserProfileVisualState userProfileVisualState) {
        final UserProfileFavoriteState userProfileFavoriteState = determineUserProfileFavoriteState(homePoint, workPoint);

        return new UserProfileFragmentViewModel(
                user.getLogin(),
                user.getPassword(),
                getAddressTextToDisplay(homePoint.getGeoLocalizablePoint()),
                homePoint.getGeoLocalizablePoint().getCityName(),
                getAddressTextToDisplay(workPoint.getGeoLocalizablePoint()),
                workPoint.getGeoLocalizablePoint().getCityName(),
                userProfileVisualState,
                userProfileFavoriteState);
    }

    /**
     * The favorite state and addresses are carried over from the base model rather than
     * recomputed, so they reflect the points used when that model was built.
     */
    public UserProfileFragmentViewModel updateVisualStateModel(UserProfileFragmentViewModel userProfileFragmentViewModelBase, final UserProfileVisualState userProfileVisualState) {
        return new UserProfileFragmentViewModel(
                userProfileFragmentViewModelBase.getEmail(),
                userProfileFragmentViewModelBase.getPassword(),
                userProfileFragmentViewModelBase.getHomeAddress(),
                userProfileFragmentViewModelBase.getHomeCityName(),
                userProfileFragmentViewModelBase.getWorkAddress(),
                userProfileFragmentViewModelBase.getWorkCityName(),
                userProfileVisualState,
                userProfileFragmentViewModelBase.getUserProfileFavoriteState());
    }
}
