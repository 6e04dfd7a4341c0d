/*
 * Supplies an OkHttp Interceptor produced by ApplicationModule.provideAlgoliaInterceptor with no
 * inputs. Each get() goes through the static method, which calls the module and rejects a null
 * interceptor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAlgoliaInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAlgoliaInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideAlgoliaInterceptor(module);
  }

  public static ApplicationModule_ProvideAlgoliaInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAlgoliaInterceptorFactory(module);
  }

  /**
   * A null interceptor from the module ends in NullPointerException with the message below rather
   * than being injected.
   */
  public static Interceptor provideAlgoliaInterceptor(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideAlgoliaInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
