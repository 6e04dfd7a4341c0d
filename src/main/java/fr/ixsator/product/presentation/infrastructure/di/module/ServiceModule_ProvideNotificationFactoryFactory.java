/*
 * Builds a NotificationFactory from a Context and a BitmapManager through the ServiceModule's
 * provideNotificationFactory. get() resolves both from their providers at call time and hands them
 * to the static provide method. That method throws a NullPointerException if the module returns
 * null. The BitmapManager type here is the one ServiceModule_ProvideBitmapManagerFactory returns.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.notification.NotificationFactory;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationFactoryFactory implements Factory<NotificationFactory> {

    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<BitmapManager> bitmapManagerProvider;

    /**
     * contextProvider feeds the Context and bitmapManagerProvider the BitmapManager. Neither is
     * requested until get().
     */
    public ServiceModule_ProvideNotificationFactoryFactory(ServiceModule module, Provider<Context> contextProvider, Provider<BitmapManager> bitmapManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.bitmapManagerProvider = bitmapManagerProvider;
    }

    public static ServiceModule_ProvideNotificationFactoryFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<BitmapManager> bitmapManagerProvider) {
        return new ServiceModule_ProvideNotificationFactoryFactory(module, contextProvider, bitmapManagerProvider);
    }

    @Override
    public NotificationFactory get() {
        // Argument order follows the module method: the context first, then the bitmap manager.
        return provideNotificationFactory(module, contextProvider.get(), bitmapManagerProvider.get());
    }

    public static NotificationFactory provideNotificationFactory(ServiceModule module, Context context, BitmapManager bitmapManager) {
        NotificationFactory notificationFactory = module.provideNotificationFactory(context, bitmapManager);
        // A null factory from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(notificationFactory, "Cannot return null from a non-@Nullable @Provides method");
    }
}
