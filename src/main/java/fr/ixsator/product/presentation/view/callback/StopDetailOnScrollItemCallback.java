/*
 * Stop detail list events sent to its host: showing or hiding inactive routes, a new stop header,
 * a tapped linked stop given as stop id then linked physical stop id, and a focused line row.
 */
package fr.ixsator.product.presentation.view.callback;

import android.view.View;
import fr.ixsator.product.presentation.model.PhysicalStopHeaderViewModel;

public interface StopDetailOnScrollItemCallback {

    void displayInactiveRoutes();

    void hideInactiveRoutes();

    void onStopHeaderChanged(PhysicalStopHeaderViewModel physicalStopHeaderViewModel);

    void onLinkedStopClicked(int stopId, int linkedPhysicalStopId);

    void onLineListItemFocused(View focusedView);
}
