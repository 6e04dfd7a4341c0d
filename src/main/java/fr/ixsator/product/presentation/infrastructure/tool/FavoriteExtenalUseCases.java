package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import java.util.List;

/**
 * Contract of {@link FavoriteExternalUseCasesImpl}, the class the app creates for it.
 */
public interface FavoriteExtenalUseCases {

    List<TripPoint> getFavoriteTripPoints();

    void requestRealTime();

    boolean isUserLoggedIn();

    TripPoint getHomeTripPoint();

    TripPoint getWorkTripPoint();
}
