package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.TripPlannerResultViewModel;

/**
 * <p/>
 * Utilisation de default methodes sur interface Android
 * <p/>
 */
public final class PlanTripResultView$_CC {
    /**
     * Casts Bindable to TripPlannerResultViewModel so the typed overload is chosen. The raw view
     * parameter is why unchecked is suppressed.
     */
    public static void $default$bindModel(PlanTripResultView planTripResultView, Bindable model) {
        //noinspection unchecked
        planTripResultView.bindModel((TripPlannerResultViewModel) model);
    }
}
