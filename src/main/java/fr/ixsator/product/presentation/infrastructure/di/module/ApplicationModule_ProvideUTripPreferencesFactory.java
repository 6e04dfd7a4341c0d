/*
 * Supplies UserTripPreferences that ApplicationModule builds from the ProductApplication and a
 * LocalBroadcastManager. get() resolves the application before the broadcast manager and passes
 * both through the static provideUTripPreferences helper, which calls the module and rejects a
 * null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUTripPreferencesFactory implements Factory<UserTripPreferences>  {
    private final ApplicationModule module;
    /**
     * The dependency is the concrete ProductApplication type rather than a plain Context, so the
     * binding graph must be able to supply that class.
     */
    private final Provider<ProductApplication> applicationProvider;
    private final Provider<LocalBroadcastManager> broadcastManagerProvider;

    public ApplicationModule_ProvideUTripPreferencesFactory(ApplicationModule module, Provider<ProductApplication> applicationProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
    }

    public static ApplicationModule_ProvideUTripPreferencesFactory create(ApplicationModule module, Provider<ProductApplication> applicationProvider, Provider<LocalBroadcastManager> broadcastManagerProvider) {
        return new ApplicationModule_ProvideUTripPreferencesFactory(module, applicationProvider, broadcastManagerProvider);
    }

    public static UserTripPreferences provideUTripPreferences(ApplicationModule instance, ProductApplication application, LocalBroadcastManager broadcastManager) {
        // A null from the module becomes a NullPointerException with the message below, instead of
        // a null preferences object.
        return Preconditions.checkNotNull(instance.provideUTripPreferences(application, broadcastManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserTripPreferences get() {
        // Both Providers are resolved on every call, so each get() passes the current bindings to
        // the module.
        return provideUTripPreferences(module, applicationProvider.get(), broadcastManagerProvider.get());
    }
}
