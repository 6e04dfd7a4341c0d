/*
 * Supplies a UnitProvider that ApplicationModule builds from an Android Context and a
 * DateTimeManager. get() resolves both Providers, context first, and passes them to the static
 * provideUnitProvider helper, which calls the module and rejects null. No instance is cached here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUnitProviderFactory implements Factory<UnitProvider> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<DateTimeManager> dateTimeManagerProvider;

    public ApplicationModule_ProvideUnitProviderFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
    }

    @Override
    public UnitProvider get() {
        return provideUnitProvider(module, contextProvider.get(), dateTimeManagerProvider.get());
    }

    /**
     * create() keeps the Providers unresolved; the Context and the DateTimeManager are fetched on
     * each get().
     */
    public static ApplicationModule_ProvideUnitProviderFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<DateTimeManager> dateTimeManagerProvider) {
        return new ApplicationModule_ProvideUnitProviderFactory(module, contextProvider, dateTimeManagerProvider);
    }

    public static UnitProvider provideUnitProvider(ApplicationModule instance, Context context, DateTimeManager dateTimeManager) {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideUnitProvider(context, dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
