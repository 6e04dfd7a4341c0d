/*
 * Produces a NotificationTranslator by combining a JsonParser, a TripPointTranslator and a
 * DateTimeManager in the ServiceModule. get() resolves the three providers in that order and calls
 * the static provideNotificationTranslator, which delegates to the module and rejects a null
 * result. create() builds the factory from the same arguments as the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.NotificationTranslator;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public final class ServiceModule_ProvideNotificationTranslatorFactory implements Factory<NotificationTranslator> {

    private final ServiceModule module;

    private final Provider<JsonParser> jsonParserProvider;

    private final Provider<TripPointTranslator> tripPointTranslatorProvider;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    /**
     * Keeps the module and the three providers without resolving any of them, so no dependency is
     * built until get() is called.
     */
    public ServiceModule_ProvideNotificationTranslatorFactory(ServiceModule module, Provider<JsonParser> jsonParserProvider, Provider<TripPointTranslator> tripPointTranslatorProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.module = module;
        this.jsonParserProvider = jsonParserProvider;
        this.tripPointTranslatorProvider = tripPointTranslatorProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    public static NotificationTranslator provideNotificationTranslator(ServiceModule module, JsonParser jsonParser, TripPointTranslator tripPointTranslator, DateTimeManager dateTimeManager) {
        NotificationTranslator notificationTranslator = module.provideNotificationTranslator(jsonParser, tripPointTranslator, dateTimeManager);
        // A null translator from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(notificationTranslator, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ServiceModule_ProvideNotificationTranslatorFactory create(ServiceModule module, Provider<JsonParser> jsonParserProvider, Provider<TripPointTranslator> tripPointTranslatorProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new ServiceModule_ProvideNotificationTranslatorFactory(module, jsonParserProvider, tripPointTranslatorProvider, dateTimeManagerProvider);
    }

    @Override
    public NotificationTranslator get() {
        // Each call makes three provider lookups, in the order jsonParser, tripPointTranslator,
        // dateTimeManager, which matches the module method's parameters.
        return provideNotificationTranslator(module, jsonParserProvider.get(), tripPointTranslatorProvider.get(), dateTimeManagerProvider.get());
    }
}
