/*
 * Supplies an okhttp3 Interceptor through ApplicationModule.provideStethoInterceptor, which takes
 * no arguments, so only the module reference is stored.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideStethoInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideStethoInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideStethoInterceptorFactory(module);
  }

  /**
   * The module must return an interceptor; a null result fails here with a NullPointerException
   * rather than reaching the code that injects it.
   */
  public static Interceptor provideStethoInterceptor(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideStethoInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    return provideStethoInterceptor(module);
  }
}
