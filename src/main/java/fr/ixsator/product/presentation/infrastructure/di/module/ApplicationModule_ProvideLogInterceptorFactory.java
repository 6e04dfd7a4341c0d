/*
 * Supplies the okhttp3 Interceptor bound for injection. Each get() call obtains it from
 * ApplicationModule.provideNoOpInterceptor and checks it against null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideLogInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLogInterceptorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return proxyProvideLogInterceptor(module);
  }

  public static ApplicationModule_ProvideLogInterceptorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLogInterceptorFactory(module);
  }

  public static Interceptor proxyProvideLogInterceptor(ApplicationModule instance) {
    // The method called is provideNoOpInterceptor, so which interceptor reaches the HTTP client is
    // decided entirely inside the module. A null return throws a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideNoOpInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
