package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;

/**
 * <p/>
 * Utilisation de default methodes sur interface Android
 * <p/>
 */
public final class SelectTripPointFragmentView$_CC {
    /**
     * Casts Bindable to SearchTripPointsViewModel, the same model type the search fragment uses.
     * Other types throw ClassCastException.
     */
    public static void $default$bindModel(SelectTripPointFragmentView selectTripPointFragmentView, Bindable model) {
        //noinspection unchecked
        selectTripPointFragmentView.bindModel((SearchTripPointsViewModel) model);
    }
}
