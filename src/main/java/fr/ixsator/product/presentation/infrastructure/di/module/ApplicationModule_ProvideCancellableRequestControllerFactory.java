/*
 * Supplies the CancellableRequestController from
 * ApplicationModule.provideCancellableRequestController, a binding with no inputs, and guards
 * against a null return.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import javax.inject.Provider;

public final class ApplicationModule_ProvideCancellableRequestControllerFactory implements Factory<CancellableRequestController> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCancellableRequestControllerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideCancellableRequestControllerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCancellableRequestControllerFactory(module);
  }

  public static CancellableRequestController provideCancellableRequestController(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCancellableRequestController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CancellableRequestController get() {
    // Runs the module method on each call; this class keeps no instance between calls.
    return provideCancellableRequestController(module);
  }
}
