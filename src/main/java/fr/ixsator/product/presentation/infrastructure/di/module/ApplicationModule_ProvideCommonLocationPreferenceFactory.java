/*
 * Produces the CommonLocationPreference by handing the application object and a
 * LocalBroadcastManager to ApplicationModule.provideCommonLocationPreference. get() resolves the
 * application provider first and the broadcast manager second, then delegates to the static
 * helper, which rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.ProductApplication;
import javax.inject.Provider;

public final class ApplicationModule_ProvideCommonLocationPreferenceFactory implements Factory<CommonLocationPreference> {
  private final ApplicationModule module;

  /**
   * Provider of ProductApplication; its value is the first argument of the module call.
   */
  private final Provider<ProductApplication> chronoproApplicationProvider;

  /**
   * AndroidX LocalBroadcastManager, passed as the second argument. Its type differs from the
   * application's, so the two cannot be swapped unnoticed.
   */
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public ApplicationModule_ProvideCommonLocationPreferenceFactory(ApplicationModule module,
      Provider<ProductApplication> chronoproApplicationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.module = module;
    this.chronoproApplicationProvider = chronoproApplicationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static ApplicationModule_ProvideCommonLocationPreferenceFactory create(ApplicationModule module,
      Provider<ProductApplication> chronoproApplicationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new ApplicationModule_ProvideCommonLocationPreferenceFactory(module, chronoproApplicationProvider, localBroadcastManagerProvider);
  }

  /**
   * Static form for callers holding both dependencies already; the module's result goes through
   * the same null check as in get().
   */
  public static CommonLocationPreference provideCommonLocationPreference(ApplicationModule instance, ProductApplication chronoproApplication, LocalBroadcastManager localBroadcastManager) {
    return Preconditions.checkNotNull(instance.provideCommonLocationPreference(chronoproApplication, localBroadcastManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommonLocationPreference get() {
    // Both dependencies are fetched on every call and the module is asked again each time, because
    // this class stores no result.
    return provideCommonLocationPreference(module, this.chronoproApplicationProvider.get(), this.localBroadcastManagerProvider.get());
  }
}
