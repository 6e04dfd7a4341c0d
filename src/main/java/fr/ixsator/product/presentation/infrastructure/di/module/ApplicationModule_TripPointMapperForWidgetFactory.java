/*
 * Assembles a TripPointMapperForWidget from four collaborators: a UnitProvider, a
 * DistanceCalculator, a TripPointModelMapper and a LocationManagerWrapper. Each comes from its own
 * Provider and is resolved only when get() runs, then passed in that order to the module's
 * provideTripPointMapperForWidget. The static provide method holds both the delegation and the
 * null check, so get() only resolves and delegates.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.mapper.TripPointMapperForWidget;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;

import javax.inject.Provider;

public final class ApplicationModule_TripPointMapperForWidgetFactory implements Factory<TripPointMapperForWidget> {

    private ApplicationModule module;

    private Provider<UnitProvider> unitProvider;

    private Provider<DistanceCalculator> distanceCalculatorProvider;

    private Provider<TripPointModelMapper> tripPointModelMapperProvider;

    private Provider<LocationManagerWrapper> locationManagerWrapperProvider;

    /**
     * Stores the module and the four providers without calling any of them, so building the
     * factory constructs none of its dependencies.
     */
    public ApplicationModule_TripPointMapperForWidgetFactory(ApplicationModule module,
            Provider<UnitProvider> unitProvider,
            Provider<DistanceCalculator> distanceCalculatorProvider,
            Provider<TripPointModelMapper> tripPointModelMapperProvider,
            Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        this.module = module;
        this.unitProvider = unitProvider;
        this.distanceCalculatorProvider = distanceCalculatorProvider;
        this.tripPointModelMapperProvider = tripPointModelMapperProvider;
        this.locationManagerWrapperProvider = locationManagerWrapperProvider;
    }

    @Override
    public TripPointMapperForWidget get() {
        // The four providers are queried left to right, one get() each per call. The argument
        // order must match the module method's parameter list, which here is unit, distance,
        // mapper, location.
        return provideTripPointMapperForWidget(module, unitProvider.get(), distanceCalculatorProvider.get(), tripPointModelMapperProvider.get(), locationManagerWrapperProvider.get());
    }

    public static TripPointMapperForWidget provideTripPointMapperForWidget(ApplicationModule module, UnitProvider unitProvider, DistanceCalculator distanceCalculator, TripPointModelMapper tripPointModelMapper, LocationManagerWrapper locationManagerWrapper) {
        TripPointMapperForWidget tripPointMapperForWidget = module.provideTripPointMapperForWidget(unitProvider, distanceCalculator, tripPointModelMapper, locationManagerWrapper);
        // A null mapper from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(tripPointMapperForWidget, "Cannot return null from a non-@Nullable @Provides method");
    }
}
