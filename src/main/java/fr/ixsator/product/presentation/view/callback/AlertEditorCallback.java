/*
 * Lets the alert editor close itself and hand back the alert it edited.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.AlertEditorViewModel;

public interface AlertEditorCallback {

    void closeAlertEditor();

    void onAlertEdited(AlertEditorViewModel alertEditorViewModel);
}
