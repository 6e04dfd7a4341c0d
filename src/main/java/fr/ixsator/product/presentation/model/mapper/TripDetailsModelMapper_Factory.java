/*
 * Dagger factory that creates TripDetailsModelMapper instances from six providers. The constructor
 * and create only store the providers. Each get call asks every provider for a value and passes
 * the values through newInstance, in the same order as the mapper's constructor parameters.
 * Whether dependencies are shared between mappers therefore depends on how those providers are
 * scoped.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.presentation.infrastructure.resources.ContentDescriptionProvider;

import javax.inject.Provider;

public final class TripDetailsModelMapper_Factory implements Factory<TripDetailsModelMapper> {
    /**
     * Holds a provider like the other fields; it is resolved only in get.
     */
    private final Provider<ContentDescriptionProvider> contentDescriptionProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TimeUnitConverter> timeUnitConverterProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;
    private final Provider<SectionDetailsModelMapper> sectionDetailsModelMapperProvider;
    private final Provider<TripDetailMapModelMapper> tripDetailMapModelMapperProvider;

    public TripDetailsModelMapper_Factory(Provider<ContentDescriptionProvider> contentDescriptionProvider, Provider<Context> contextProvider, Provider<TimeUnitConverter> timeUnitConverterProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<SectionDetailsModelMapper> sectionDetailsModelMapperProvider, Provider<TripDetailMapModelMapper> tripDetailMapModelMapperProvider) {
        this.contentDescriptionProvider = contentDescriptionProvider;
        this.contextProvider = contextProvider;
        this.timeUnitConverterProvider = timeUnitConverterProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.sectionDetailsModelMapperProvider = sectionDetailsModelMapperProvider;
        this.tripDetailMapModelMapperProvider = tripDetailMapModelMapperProvider;
    }

    /**
     * Resolves all six providers on every call and builds a new mapper each time; this factory
     * caches nothing.
     */
    @Override public TripDetailsModelMapper get() {
        return newInstance(contentDescriptionProvider.get(), contextProvider.get(), timeUnitConverterProvider.get(), dateTimeManagerProvider.get(), sectionDetailsModelMapperProvider.get(), tripDetailMapModelMapperProvider.get());
    }

    /**
     * Static way to obtain the factory; no provider is resolved here.
     */
    public static TripDetailsModelMapper_Factory create(Provider<ContentDescriptionProvider> contentDescriptionProvider, Provider<Context> contextProvider, Provider<TimeUnitConverter> timeUnitConverterProvider, Provider<DateTimeManager> dateTimeManagerProvider, Provider<SectionDetailsModelMapper> sectionDetailsModelMapperProvider, Provider<TripDetailMapModelMapper> tripDetailMapModelMapperProvider) {
        return new TripDetailsModelMapper_Factory(contentDescriptionProvider, contextProvider, timeUnitConverterProvider, dateTimeManagerProvider, sectionDetailsModelMapperProvider, tripDetailMapModelMapperProvider);
    }

    /**
     * Builds the mapper directly from already resolved dependencies, bypassing the providers.
     */
    public static TripDetailsModelMapper newInstance(ContentDescriptionProvider contentDescriptionProvider, Context context, TimeUnitConverter timeUnitConverter, DateTimeManager dateTimeManager, SectionDetailsModelMapper sectionDetailsModelMapper, TripDetailMapModelMapper tripDetailMapModelMapper) {
        return new TripDetailsModelMapper(contentDescriptionProvider, context, timeUnitConverter, dateTimeManager, sectionDetailsModelMapper, tripDetailMapModelMapper);
    }
}
