/*
 * Holds the trip points shown by the favorite stops widget and the widget to redraw. setTripPoints
 * stores the list and asks the widget to synchronize, while clearTripPoints resets to an empty
 * list without a redraw. With no widget set, refreshing does nothing, so points set earlier are
 * simply kept for later reads.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import fr.ixsator.product.domain.callback.WidgetCallback;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.view.appwidgets.FavoriteWidget;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyStopsWidgetControllerImpl implements WidgetCallback, MyStopsWidgetController {
    private List<TripPoint> tripPoints = Collections.emptyList();
    private FavoriteWidget widget;

    @Inject
    public MyStopsWidgetControllerImpl() {

    }

    @Override
    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }

    @Override
    public void setTripPoints(List<TripPoint> tripPoints) {
        this.tripPoints = tripPoints;
        refreshWidget();
    }

    @Override
    public void clearTripPoints() {
        this.tripPoints =  Collections.emptyList();
    }

    @Override
    public void setWidget(FavoriteWidget widget) {
        this.widget = widget;
    }

    public void refreshWidget() {
        if (widget != null)
            widget.synchronize();
    }
}
