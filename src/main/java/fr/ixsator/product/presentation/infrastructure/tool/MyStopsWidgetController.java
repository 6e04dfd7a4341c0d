package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget;
import java.util.List;

/**
 * Contract of {@link MyStopsWidgetControllerImpl}, the class the app creates for it.
 */
public interface MyStopsWidgetController {

    List<TripPoint> getTripPoints();

    void setTripPoints(List<TripPoint> tripPoints);

    void clearTripPoints();

    void setWidget(FavoriteWidget widget);

    void refreshWidget();
}
