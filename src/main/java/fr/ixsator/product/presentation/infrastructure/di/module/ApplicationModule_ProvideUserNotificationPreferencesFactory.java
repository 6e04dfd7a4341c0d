/*
 * Builds UserNotificationPreferences from the ProductApplication and an AndroidX
 * LocalBroadcastManager through ApplicationModule.provideUserNotificationPreferences. On each
 * get(), both values are pulled from their providers, application first and broadcast manager
 * second, matching the module method's parameter order. The UserPreferences factory in this
 * package takes the same two inputs, although it returns a different type.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.preference.UserNotificationPreferences;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserNotificationPreferencesFactory implements Factory<UserNotificationPreferences> {
  private final ApplicationModule module;

  /**
   * Source of the ProductApplication instance passed to the module as its first argument.
   */
  private final Provider<ProductApplication> productApplicationProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public ApplicationModule_ProvideUserNotificationPreferencesFactory(ApplicationModule module,
      Provider<ProductApplication> productApplicationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.module = module;
    this.productApplicationProvider = productApplicationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static ApplicationModule_ProvideUserNotificationPreferencesFactory create(ApplicationModule module,
      Provider<ProductApplication> productApplicationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new ApplicationModule_ProvideUserNotificationPreferencesFactory(module, productApplicationProvider, localBroadcastManagerProvider);
  }

  public static UserNotificationPreferences provideUserNotificationPreferences(ApplicationModule instance, ProductApplication productApplication, LocalBroadcastManager localBroadcastManager) {
    // A null preferences object from the module is rejected with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(instance.provideUserNotificationPreferences(productApplication, localBroadcastManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserNotificationPreferences get() {
    return provideUserNotificationPreferences(module, this.productApplicationProvider.get(), this.localBroadcastManagerProvider.get());
  }
}
