/*
 * Receives a time of day as an hour and a minute, tagged with the date range bound being set.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;

public interface TimeSelectionCallback {

    void onTimeSelected(DateTimeSelectionType selectionType, int hourOfDay, int minute);
}
