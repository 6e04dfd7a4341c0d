/*
 * Dagger factory for TripPointMapperForWidget that holds one provider per constructor dependency.
 * get resolves all four providers on every call and builds a new widget mapper through
 * newInstance, in the constructor's parameter order. create only wraps the providers and does not
 * resolve them.
 */
package fr.ixsator.product.presentation.model.mapper;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class TripPointMapperForWidget_Factory implements Factory<TripPointMapperForWidget> {
    private final Provider<UnitProvider> unitProvider;
    private final Provider<DistanceCalculator> distanceCalculatorProvider;
    private final Provider<TripPointModelMapper> tripPointModelMapperProvider;
    private final Provider<LocationManagerWrapper> locationManagerWrapperProvider;

    public TripPointMapperForWidget_Factory(Provider<UnitProvider> unitProvider, Provider<DistanceCalculator> distanceCalculatorProvider, Provider<TripPointModelMapper> tripPointModelMapperProvider, Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        this.unitProvider = unitProvider;
        this.distanceCalculatorProvider = distanceCalculatorProvider;
        this.tripPointModelMapperProvider = tripPointModelMapperProvider;
        this.locationManagerWrapperProvider = locationManagerWrapperProvider;
    }

    /**
     * Nothing is cached here, so repeated get calls return distinct mapper instances, each using
     * whatever the providers return at that moment.
     */
    @Override public TripPointMapperForWidget get() {
        return newInstance(unitProvider.get(), distanceCalculatorProvider.get(), tripPointModelMapperProvider.get(), locationManagerWrapperProvider.get());
    }

    /**
     * Static way to obtain the factory from the four providers.
     */
    public static TripPointMapperForWidget_Factory create(Provider<UnitProvider> unitProvider, Provider<DistanceCalculator> distanceCalculatorProvider, Provider<TripPointModelMapper> tripPointModelMapperProvider, Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        return new TripPointMapperForWidget_Factory(unitProvider, distanceCalculatorProvider, tripPointModelMapperProvider, locationManagerWrapperProvider);
    }

    /**
     * Builds the widget mapper from already resolved dependencies, bypassing the providers.
     */
    public static TripPointMapperForWidget newInstance(UnitProvider unitProvider, DistanceCalculator distanceCalculator, TripPointModelMapper tripPointModelMapper, LocationManagerWrapper locationManagerWrapper) {
        return new TripPointMapperForWidget(unitProvider, distanceCalculator, tripPointModelMapper, locationManagerWrapper);
    }
}
