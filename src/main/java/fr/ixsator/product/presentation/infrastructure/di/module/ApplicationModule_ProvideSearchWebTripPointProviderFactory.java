/*
 * Supplies a SearchWebTripPointProvider by calling
 * ApplicationModule.provideSearchWebTripPointProvider, which takes no arguments, so the factory
 * keeps only the module reference.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.SearchWebTripPointProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSearchWebTripPointProviderFactory implements Factory<SearchWebTripPointProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSearchWebTripPointProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideSearchWebTripPointProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSearchWebTripPointProviderFactory(module);
  }

  public static SearchWebTripPointProvider provideSearchWebTripPointProvider(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchWebTripPointProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the module again on each invocation and caches nothing here, so whether callers share
   * one instance depends on the module method or on whatever wraps this factory.
   */
  @Override
  public SearchWebTripPointProvider get() {
    return provideSearchWebTripPointProvider(module);
  }
}
