/*
 * Supplies a TripPointViewModelBuilder by resolving an Android Context and a UnitProvider and
 * passing them to ApplicationModule through a static helper that rejects null. get() resolves the
 * context before the unit provider, and each call asks the module anew.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripPointViewModelBuilderFactory implements Factory<TripPointViewModelBuilder> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<UnitProvider> unitProvider;

    public ApplicationModule_ProvideTripPointViewModelBuilderFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<UnitProvider> unitProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.unitProvider = unitProvider;
    }

    /**
     * create() stores the Providers only. Neither the Context nor the UnitProvider is requested
     * until get() runs.
     */
    public static ApplicationModule_ProvideTripPointViewModelBuilderFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<UnitProvider> unitProvider) {
        return new ApplicationModule_ProvideTripPointViewModelBuilderFactory(module, contextProvider, unitProvider);
    }

    @Override
    public TripPointViewModelBuilder get() {
        return provideTripPointViewModelBuilder(module, contextProvider.get(), unitProvider.get());
    }

    public static TripPointViewModelBuilder provideTripPointViewModelBuilder(ApplicationModule instance, Context context, UnitProvider unitProvider) {
        // The null check turns a missing builder into an immediate NullPointerException with this
        // message, instead of a null surfacing later where the builder is used.
        return Preconditions.checkNotNull(instance.provideTripPointViewModelBuilder(context, unitProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
