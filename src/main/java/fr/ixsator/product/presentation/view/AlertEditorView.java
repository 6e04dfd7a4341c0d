/*
 * Contract for the alert editor screen: it binds an AlertEditorViewModel and opens date and time
 * pickers, each tagged with a DateTimeSelectionType and given its year, month and day or its hour
 * and minute.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.AlertEditorViewModel;
import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;

public interface AlertEditorView extends AppView<AlertEditorViewModel> {

    void showDatePicker(DateTimeSelectionType dateTimeSelectionType, int year, int month, int day);

    void showTimePicker(DateTimeSelectionType dateTimeSelectionType, int hour, int minute);

    void onModelReady(AlertEditorViewModel alertEditorViewModel);
}
