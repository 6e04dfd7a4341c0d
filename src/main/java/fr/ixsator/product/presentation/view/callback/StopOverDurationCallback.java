/*
 * Receiver of the stop-over duration picker's events: a request to show the picker with a given
 * context, and the picker being closed, dismissed, or having a value selected.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

public interface StopOverDurationCallback {

    void showStopOverDuration(StopOverDurationContext stopOverDurationContext);

    void onStopOverDurationClosed();

    void onStopOverDurationDismissed();

    void onStopOverDurationSelected(StopOverDurationContext stopOverDurationContext);
}
