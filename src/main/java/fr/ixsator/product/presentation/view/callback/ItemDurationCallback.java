/*
 * Receives the stop-over duration the user picked, as a StopOverDurationType.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.adapter.type.StopOverDurationType;

public interface ItemDurationCallback {

    void onDurationSelected(StopOverDurationType stopOverDurationType);
}
