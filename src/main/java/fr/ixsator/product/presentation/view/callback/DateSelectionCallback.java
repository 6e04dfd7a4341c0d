/*
 * Receives a picked date as separate year, month and day, tagged with the selection it answers.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;

public interface DateSelectionCallback {

    void onDateSelected(DateTimeSelectionType selectionType, int year, int month, int dayOfMonth);
}
