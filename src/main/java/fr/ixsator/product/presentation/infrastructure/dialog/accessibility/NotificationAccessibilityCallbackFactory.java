/*
 * Each call builds a new callback around the description given; the snackbar kind is delegated to
 * SnackBarAccessibilityCallback, the notification kind is an inline callback.
 */
package fr.ixsator.product.presentation.infrastructure.dialog.accessibility;

import fr.ixsator.product.presentation.view.custom.AutoDismissNotification;

/**
 * Callbacks that give a shown snackbar or in-app notification the text that accessibility services
 * read.
 */
public class NotificationAccessibilityCallbackFactory {

    public SnackBarAccessibilityCallback createSnackbarCallback(String description) {
        return new SnackBarAccessibilityCallback(description);
    }

    public AutoDismissNotification.Callback createNotificationCallback(final String description) {
        return new AutoDismissNotification.Callback() {
            @Override
            public void onShown(AutoDismissNotification notification) {
                // The description is captured when the callback is made and applied to the
                // notification's view each time onShown runs.
                notification.getView().setContentDescription(description);
            }
        };
    }
}
