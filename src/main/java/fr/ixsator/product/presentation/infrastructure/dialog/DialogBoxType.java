package fr.ixsator.product.presentation.infrastructure.dialog;

/**
 * The kinds of dialog box: buttons shown and whether Back or a touch outside closes it.
 */
public enum DialogBoxType {
    OK_CANCEL_DISMISSIBLE(true, true),
    OK_CANCEL_NOT_DISMISSIBLE(false, true),
    OK_NOT_DISMISSIBLE(false, false),
    PROGRESS_NOT_DISMISSIBLE(false, true),
    PROGRESS_NOT_DISMISSIBLE_NO_BUTTON(false, false);

    private final boolean cancelable;
    private final boolean cancelButton;

    DialogBoxType(boolean cancelable, boolean cancelButton) {
        this.cancelable = cancelable;
        this.cancelButton = cancelButton;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean hasCancelButton() {
        return cancelButton;
    }
}
