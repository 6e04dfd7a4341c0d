/*
 * Creates the domain-level UserPreferences from the ProductApplication and a LocalBroadcastManager
 * via ApplicationModule.provideUserPreferences. Dependencies are read from their providers each
 * time get() runs, and the module is called once per get(), with nothing kept between calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.ProductApplication;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final ApplicationModule module;

  /**
   * Provider of the ProductApplication handed to the module as its first argument.
   */
  private final Provider<ProductApplication> chronoproApplicationProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public ApplicationModule_ProvideUserPreferencesFactory(ApplicationModule module,
      Provider<ProductApplication> chronoproApplicationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.module = module;
    this.chronoproApplicationProvider = chronoproApplicationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static ApplicationModule_ProvideUserPreferencesFactory create(ApplicationModule module,
      Provider<ProductApplication> chronoproApplicationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new ApplicationModule_ProvideUserPreferencesFactory(module, chronoproApplicationProvider, localBroadcastManagerProvider);
  }

  public static UserPreferences provideUserPreferences(ApplicationModule instance, ProductApplication chronoproApplication, LocalBroadcastManager localBroadcastManager) {
    // Throws NullPointerException with this message instead of returning a null UserPreferences.
    return Preconditions.checkNotNull(instance.provideUserPreferences(chronoproApplication, localBroadcastManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserPreferences get() {
    // The application provider is queried before the broadcast manager provider, following Java's
    // left-to-right argument evaluation.
    return provideUserPreferences(module, this.chronoproApplicationProvider.get(), this.localBroadcastManagerProvider.get());
  }
}
