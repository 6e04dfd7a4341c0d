/*
 * Declares how the notification side of the app is built: a bitmap manager, the notification
 * factory that uses it, the controller that uses that factory, a mapper for notification models
 * and a translator for notifications. The graph chains them by parameter type, so asking for a
 * NotificationController builds a NotificationFactory, which in turn asks for a BitmapManager. No
 * method carries a scope, so each request gets a new object.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;
import dagger.Module;
import dagger.Provides;
import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.json.JsonParser;
import fr.ixsator.product.presentation.controller.notification.NotificationControllerImpl;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManagerImpl;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationFactory;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationFactoryImpl;
import fr.ixsator.product.presentation.model.mapper.NotificationModelMapper;

@Module
public class ServiceModule {
    @Provides
    BitmapManager provideBitmapManager() {
        return new BitmapManagerImpl();
    }

    @Provides
    NotificationController provideNotificationController(Context context, NotificationFactory notificationFactory) {
        // The controller receives a NotificationFactory built by provideNotificationFactory below,
        // not one it makes itself.
        return new NotificationControllerImpl(context, notificationFactory);
    }

    @Provides
    NotificationFactory provideNotificationFactory(Context context, BitmapManager bitmapManager) {
        // The BitmapManager here comes from provideBitmapManager above, a new BitmapManagerImpl
        // per request.
        return new NotificationFactoryImpl(context, bitmapManager);
    }

    @Provides
    NotificationModelMapper provideNotificationModelMapper(Context context, DateTimeManager dateTimeManager) {
        return new NotificationModelMapper(context, dateTimeManager);
    }

    /**
     * Context, DateTimeManager, JsonParser and TripPointTranslator are not provided by this
     * module; the component that installs it must bind them, or the graph cannot be built.
     */
    @Provides
    NotificationTranslator provideNotificationTranslator(JsonParser jsonParser, TripPointTranslator tripPointTranslator, DateTimeManager dateTimeManager) {
        return new NotificationTranslator(jsonParser, tripPointTranslator, dateTimeManager);
    }
}
