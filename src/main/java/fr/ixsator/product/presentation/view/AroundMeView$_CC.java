package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.AroundMeViewModel;
import fr.ixsator.product.presentation.model.Bindable;

/**
 * <p/>
 * Utilisation de default methodes sur interface Android
 * <p/>
 */
public final class AroundMeView$_CC {
    /**
     * Casts the generic Bindable to AroundMeViewModel and forwards it, so the call resolves to the
     * bindModel overload for that concrete type. Any other model type throws ClassCastException.
     * Null passes the cast.
     */
    public static void $default$bindModel(AroundMeView aroundMeView, Bindable model) {
        //noinspection unchecked
        aroundMeView.bindModel((AroundMeViewModel) model);
    }
}
