package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.LineSearchViewModel;

/**
 * <p/>
 * Utilisation de default methodes sur interface Android
 * <p/>
 */
public final class SearchLineFragmentView$_CC {
    /**
     * Casts Bindable to LineSearchViewModel and forwards it to the typed bindModel. Any other
     * model type throws ClassCastException.
     */
    public static void $default$bindModel(SearchLineFragmentView searchLineFragmentView, Bindable model) {
        //noinspection unchecked
        searchLineFragmentView.bindModel((LineSearchViewModel) model);
    }
}
