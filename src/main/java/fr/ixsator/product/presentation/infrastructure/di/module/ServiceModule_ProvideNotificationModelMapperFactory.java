/*
 * Provides a NotificationModelMapper that the ServiceModule builds from a Context and a
 * DateTimeManager. get() resolves both providers, Context first, and calls the static
 * provideNotificationModelMapper. That method forwards to the module and turns a null result into
 * a NullPointerException, and it can also be called on its own when both values are already at
 * hand.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.mapper.NotificationModelMapper;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationModelMapperFactory implements Factory<NotificationModelMapper> {

    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    /**
     * contextProvider is the Context and dateTimeManagerProvider the DateTimeManager. Both are
     * kept unresolved until get().
     */
    public ServiceModule_ProvideNotificationModelMapperFactory(ServiceModule module, Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static ServiceModule_ProvideNotificationModelMapperFactory create(ServiceModule module, Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new ServiceModule_ProvideNotificationModelMapperFactory(module, contextProvider, dateTimeManagerProvider);
    }

    @Override
    public NotificationModelMapper get() {
        // Nothing is cached: each get() asks both providers again and calls the module again.
        return provideNotificationModelMapper(module, contextProvider.get(), dateTimeManagerProvider.get());
    }

    public static NotificationModelMapper provideNotificationModelMapper(ServiceModule module, Context context, DateTimeManager dateTimeManager) {
        NotificationModelMapper notificationModelMapper = module.provideNotificationModelMapper(context, dateTimeManager);
        // A null mapper from the module is rejected with this message.
        return Preconditions.checkNotNull(notificationModelMapper, "Cannot return null from a non-@Nullable @Provides method");
    }
}
