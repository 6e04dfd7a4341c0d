/*
 * Supplies the okhttp3 Interceptor returned by ApplicationModule.provideGlobalRequestInterceptor,
 * taking nothing but the module itself.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideGlobalRequestInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGlobalRequestInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideGlobalRequestInterceptor(module);
  }

  public static ApplicationModule_ProvideGlobalRequestInterceptorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideGlobalRequestInterceptorFactory(module);
  }

  public static Interceptor provideGlobalRequestInterceptor(ApplicationModule instance) {
    // Every get() reaches this line and calls the module method anew. A null interceptor is turned
    // into a NullPointerException before it can be injected.
    return Preconditions.checkNotNull(instance.provideGlobalRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
