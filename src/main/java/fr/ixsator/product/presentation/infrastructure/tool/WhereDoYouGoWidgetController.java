package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.presentation.model.TripPointViewModel;

/**
 * The home and work places that the "where do you go" widget offers to a signed-in user.
 */
public interface WhereDoYouGoWidgetController {

    TripPointViewModel getHome();

    TripPointViewModel getWork();

    boolean hasHome();

    boolean hasWork();

    boolean isUserConnected();
}
