/*
 * Supplies the SyncController from the parameterless ApplicationModule.provideSyncController, so
 * the factory keeps only the module it was built with.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSyncControllerFactory implements Factory<SyncController> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSyncControllerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSyncControllerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSyncControllerFactory(module);
  }

  public static SyncController provideSyncController(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSyncController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call goes back to the module method; any sharing of one controller between callers has to
   * come from the module itself or from a wrapper around this factory.
   */
  @Override
  public SyncController get() {
    return provideSyncController(module);
  }
}
