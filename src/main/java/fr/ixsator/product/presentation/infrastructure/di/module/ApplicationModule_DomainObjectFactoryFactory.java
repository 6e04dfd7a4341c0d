/*
 * Supplies the DomainObjectFactory that ApplicationModule builds with no inputs. create() wraps a
 * module, and each get() delegates to the static method, which calls the module and null-checks
 * what it returns.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.DomainObjectFactory;

public final class ApplicationModule_DomainObjectFactoryFactory implements Factory<DomainObjectFactory> {
  private final ApplicationModule module;

  public ApplicationModule_DomainObjectFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DomainObjectFactory get() {
    return provideDomainObjectFactory(module);
  }

  public static ApplicationModule_DomainObjectFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_DomainObjectFactoryFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException with the message below, rather than a null
   * being injected.
   */
  public static DomainObjectFactory provideDomainObjectFactory(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideDomainObjectFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
