package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;

/**
 * <p/>
 * Utilisation de default methodes sur interface Android
 * <p/>
 */
public final class SearchFragmentView$_CC {
    /**
     * Casts Bindable to SearchTripPointsViewModel and forwards it to the typed bindModel. Any
     * other model type throws ClassCastException.
     */
    public static void $default$bindModel(SearchFragmentView searchFragmentView, Bindable model) {
        //noinspection unchecked
        searchFragmentView.bindModel((SearchTripPointsViewModel) model);
    }
}
