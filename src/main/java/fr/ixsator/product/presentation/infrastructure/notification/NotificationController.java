package fr.ixsator.product.presentation.infrastructure.notification;

import fr.ixsator.product.presentation.model.NotificationViewModel;

/**
 * Contract of {@link NotificationControllerImpl}, the class the app creates for it.
 */
public interface NotificationController {

    void cancelNotification(int id);

    void showNotification(NotificationViewModel model);
}
