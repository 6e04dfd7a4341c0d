/*
 * Contract for the trip-planning results page. It shows results, an empty state, a loading state
 * and errors, plus a warning that lists how an alternative trip differs from the request. From
 * there it can navigate to a trip or open a schedule between two points at a date. A model bound
 * as Bindable goes to the typed bindModel overload, whose default renders it through
 * showTripResults.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.view.controller.ErrorMessageAdapter;
import java.util.Set;
import java.util.Date;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.domain.type.TripDifferenceType;
import fr.ixsator.product.presentation.model.TripPlannerResultViewModel;
import fr.ixsator.product.presentation.model.Bindable;

public interface PlanTripResultFragmentView<T extends TripPlannerResultViewModel> extends AppView<T> {

    /**
     * An implementation that keeps this default renders every bound model through showTripResults,
     * so overriding showTripResults alone changes how bound models look.
     */
    default void bindModel(TripPlannerResultViewModel model) {
        showTripResults(model);
    }

    void refreshList();

    void stopRefreshing();

    void showLoading();

    void showEmpty();

    /**
     * Hands a model typed as Bindable to the typed bindModel overload.
     */
    @Override
    default void bindModel(Bindable model) {
        PlanTripResultFragmentView$_CC.$default$bindModel(this, model);
    }

    void navigateToTrip(TripPointViewModel departure, TripPointViewModel arrival, Date date, boolean arrivalTime);

    void openSchedule(TripPointViewModel departure, TripPointViewModel arrival, Date date, boolean useNow);

    void showTripResults(TripPlannerResultViewModel results);

    /**
     * The warning gets the whole set of difference types at once, so one call can report several
     * differences and an empty set reports none.
     */
    void showAlternativeTripWarning(Set<TripDifferenceType> differences);

    void showError(ErrorMessageAdapter error);
}
