package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.TripPlannerResultViewModel;

/**
 * <p/>
 * Utilisation de default methodes sur interface Android
 * <p/>
 */
public final class PlanTripResultFragmentView$_CC {
    /**
     * Casts Bindable to TripPlannerResultViewModel and forwards it to the typed bindModel
     * overload. Other model types throw ClassCastException.
     */
    public static void $default$bindModel(PlanTripResultFragmentView planTripResultFragmentView, Bindable model) {
        //noinspection unchecked
        planTripResultFragmentView.bindModel((TripPlannerResultViewModel) model);
    }
}
