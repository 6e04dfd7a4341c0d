/*
 * Supplies the SSO authentication REST API by passing a log interceptor and a Stetho interceptor
 * from their providers to ApplicationModule.provideAuthenticationSsoRestApi. Unlike the RetroFit
 * authentication factory, it takes no global, authentication or server-date interceptor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationSsoRestApiFactory implements Factory<AuthenticationSsoRestApi> {
  private final ApplicationModule module;

  private final Provider<Interceptor> logInterceptorProvider;

  private final Provider<Interceptor> stethoInterceptorProvider;

  /**
   * The module reference is stored without a null check, so a null module fails only later, when
   * get() calls a method on it.
   */
  public ApplicationModule_ProvideAuthenticationSsoRestApiFactory(ApplicationModule module,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider) {
    this.module = module;
    this.logInterceptorProvider = logInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
  }

  public static ApplicationModule_ProvideAuthenticationSsoRestApiFactory create(ApplicationModule module,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider) {
    return new ApplicationModule_ProvideAuthenticationSsoRestApiFactory(module, logInterceptorProvider, stethoInterceptorProvider);
  }

  public static AuthenticationSsoRestApi provideAuthenticationSsoRestApi(ApplicationModule instance, Interceptor logInterceptor, Interceptor stethoInterceptor) {
    return Preconditions.checkNotNull(instance.provideAuthenticationSsoRestApi(logInterceptor, stethoInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationSsoRestApi get() {
    // Resolves the log provider before the Stetho provider and asks the module again on every
    // call. A null result from the module surfaces as a NullPointerException from the static
    // method.
    return provideAuthenticationSsoRestApi(module, this.logInterceptorProvider.get(), this.stethoInterceptorProvider.get());
  }
}
