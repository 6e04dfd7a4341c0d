package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.AlertEditorViewModel;
import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;

public interface AlertEditorView extends AppView<AlertEditorViewModel> {

    void showDatePicker(DateTimeSelectionType dateTimeSelectionType, int iValue, int iValue2, int iValue3);

    void showTimePicker(DateTimeSelectionType dateTimeSelectionType, int iValue, int iValue2);

    void onModelReady(AlertEditorViewModel alertEditorViewModel);
}
