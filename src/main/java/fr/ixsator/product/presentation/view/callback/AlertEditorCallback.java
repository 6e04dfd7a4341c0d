package fr.ixsator.product.presentation.view.callback;


public interface AlertEditorCallback {

    void closeAlertEditor();
}
