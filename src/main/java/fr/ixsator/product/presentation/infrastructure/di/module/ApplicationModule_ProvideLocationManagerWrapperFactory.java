/*
 * Supplies a LocationManagerWrapper for injection by delegating to
 * ApplicationModule.provideLocationManagerWrapper. The module is stored once at construction, and
 * every get() call runs the module method again and rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;

public final class ApplicationModule_ProvideLocationManagerWrapperFactory implements Factory<LocationManagerWrapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocationManagerWrapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationManagerWrapper get() {
    // Nothing is cached here, so each call returns whatever the module method yields at that
    // moment.
    return proxyProvideLocationManagerWrapper(module);
  }

  public static ApplicationModule_ProvideLocationManagerWrapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLocationManagerWrapperFactory(module);
  }

  public static LocationManagerWrapper proxyProvideLocationManagerWrapper(ApplicationModule instance) {
    // Preconditions.checkNotNull returns the value unchanged, or throws a NullPointerException
    // with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideLocationManagerWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
