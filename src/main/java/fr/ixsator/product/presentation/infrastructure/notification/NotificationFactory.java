package fr.ixsator.product.presentation.infrastructure.notification;

import android.app.Notification;
import fr.ixsator.product.presentation.model.NotificationViewModel;

/**
 * Contract of {@link NotificationFactoryImpl}, the class the app creates for it.
 */
public interface NotificationFactory {

    Notification createNotification(NotificationViewModel notificationViewModel);
}
