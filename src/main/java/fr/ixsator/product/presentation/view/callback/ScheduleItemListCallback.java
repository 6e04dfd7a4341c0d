/*
 * Receives the line variant picked from a schedule list.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.LineVariantViewModel;

public interface ScheduleItemListCallback {

    void onLineVariantSelected(LineVariantViewModel lineVariantViewModel);
}
