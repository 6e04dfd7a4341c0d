package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.DownLoadPlanViewModel;

/**
 * <p/>
 * Utilisation de default methodes sur interface Android
 * <p/>
 */
public final class DownloadPlanView$_CC {
    /**
     * Casts Bindable to DownLoadPlanViewModel so the typed bindModel overload is chosen. The view
     * parameter is raw, hence the suppressed unchecked warning. Other model types throw
     * ClassCastException.
     */
    public static void $default$bindModel(DownloadPlanView downloadPlanView,Bindable model) {
        //noinspection unchecked
        downloadPlanView.bindModel((DownLoadPlanViewModel) model);
    }
}
