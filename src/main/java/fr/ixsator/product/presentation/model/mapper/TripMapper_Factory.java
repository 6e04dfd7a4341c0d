/*
 * Dagger factory for TripMapper that stores a Context provider and a DateTimeManager provider.
 * Each get resolves both and builds a new mapper through newInstance. create is the static way to
 * obtain the factory, and newInstance builds a mapper directly from resolved values.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class TripMapper_Factory implements Factory<TripMapper> {
    private final Provider<Context> contextProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public TripMapper_Factory(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.contextProvider = contextProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    @Override public TripMapper get() {
        return newInstance(contextProvider.get(), dateTimeManagerProvider.get());
    }

    public static TripMapper_Factory create(Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new TripMapper_Factory(contextProvider, dateTimeManagerProvider);
    }

    public static TripMapper newInstance(Context context, DateTimeManager dateTimeManager) {
        return new TripMapper(context, dateTimeManager);
    }
}
