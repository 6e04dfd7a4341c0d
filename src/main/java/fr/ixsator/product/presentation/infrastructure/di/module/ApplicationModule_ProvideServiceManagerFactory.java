/*
 * Supplies the ServiceManager from ApplicationModule.provideServiceManager, a method with no
 * parameters, so the only state held is the module reference set at construction.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.infrastructure.service.ServiceManager;
import javax.inject.Provider;

public final class ApplicationModule_ProvideServiceManagerFactory implements Factory<ServiceManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideServiceManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideServiceManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideServiceManagerFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, which keeps this binding non-null at
   * every injection site.
   */
  public static ServiceManager provideServiceManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideServiceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServiceManager get() {
    return provideServiceManager(module);
  }
}
