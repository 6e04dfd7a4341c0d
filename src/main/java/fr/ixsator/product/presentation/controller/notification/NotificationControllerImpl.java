/*
 * Shows and cancels notifications through NotificationManagerCompat. Each notification is built by
 * the injected factory from a view model, and the model's id becomes the notification id.
 */
package fr.ixsator.product.presentation.controller.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.product.presentation.model.NotificationViewModel;

public class NotificationControllerImpl implements NotificationController {

    private final NotificationManagerCompat notificationManager;
    private final NotificationFactory factory;

    public NotificationControllerImpl(Context context,
                                      NotificationFactory factory) {
        this.factory = factory;
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    @Override
    public void cancelNotification(int id) {
        this.notificationManager.cancel(id);
    }

    @Override
    public void showNotification(NotificationViewModel model) {
        Notification notification = factory.createNotification(model);
        // When the factory returns null, nothing is posted. Posting with an id already on screen
        // replaces that notification, and cancelNotification removes it by the same id.
        if (notification != null) {
            notificationManager.notify(model.getId(), notification);
        }
    }

}
