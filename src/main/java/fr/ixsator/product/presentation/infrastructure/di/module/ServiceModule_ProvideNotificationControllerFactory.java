/*
 * Creates a NotificationController from a Context and a NotificationFactory through the
 * ServiceModule. get() resolves both providers and passes them to the static
 * provideNotificationController, which delegates to the module and rejects null. The
 * NotificationFactory type is the same one ServiceModule_ProvideNotificationFactoryFactory builds
 * from a Context and a BitmapManager.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.notification.NotificationController;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationFactory;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationControllerFactory implements Factory<NotificationController> {

    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<NotificationFactory> notificationFactoryProvider;

    /**
     * contextProvider supplies the Context and notificationFactoryProvider the NotificationFactory.
     * Both stay unresolved until get().
     */
    public ServiceModule_ProvideNotificationControllerFactory(ServiceModule module, Provider<Context> contextProvider, Provider<NotificationFactory> notificationFactoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.notificationFactoryProvider = notificationFactoryProvider;
    }

    public static ServiceModule_ProvideNotificationControllerFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<NotificationFactory> notificationFactoryProvider) {
        return new ServiceModule_ProvideNotificationControllerFactory(module, contextProvider, notificationFactoryProvider);
    }

    @Override
    public NotificationController get() {
        // The Context is resolved before the NotificationFactory, and both are fetched again on
        // every call.
        return provideNotificationController(module, contextProvider.get(), notificationFactoryProvider.get());
    }

    public static NotificationController provideNotificationController(ServiceModule module, Context context, NotificationFactory notificationFactory) {
        NotificationController notificationController = module.provideNotificationController(context, notificationFactory);
        // A null controller from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(notificationController, "Cannot return null from a non-@Nullable @Provides method");
    }
}
