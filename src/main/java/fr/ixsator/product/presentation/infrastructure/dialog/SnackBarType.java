package fr.ixsator.product.presentation.infrastructure.dialog;

/**
 * Snackbars that the user may swipe away, and those that stay until dismissed by code.
 */
public enum SnackBarType {
    INFO_DISMISSABLE(true),
    INFO_UNDISMISSABLE(false);

    private final boolean dismissable;

    SnackBarType(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public boolean isDismissable() {
        return dismissable;
    }
}
