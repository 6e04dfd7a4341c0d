/*
 * Hands out the TimeReferenceProvider made by ApplicationModule.provideTimeReferenceProvider. That
 * method needs no other bindings, so only the module reference is kept, and each get() calls the
 * module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.provider.TimeReferenceProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideTimeReferenceProviderFactory implements Factory<TimeReferenceProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTimeReferenceProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideTimeReferenceProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTimeReferenceProviderFactory(module);
  }

  public static TimeReferenceProvider provideTimeReferenceProvider(ApplicationModule instance) {
    // A null result from the module is replaced by a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTimeReferenceProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeReferenceProvider get() {
    return provideTimeReferenceProvider(module);
  }
}
