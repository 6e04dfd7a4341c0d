/*
 * Builds the authentication REST API object on demand from five OkHttp interceptors: global
 * request, authentication, log, Stetho and server date. Callers either build the factory through
 * create with the module and the five providers, or call the static
 * provideAuthenticationRetroFitRestApi with instances they already hold. get() resolves the
 * providers and delegates to that static method, which hands them to ApplicationModule and rejects
 * a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory implements Factory<AuthenticationRetroFitRestApi> {
  private final ApplicationModule module;

  /**
   * All five interceptor providers have the same type, Provider<Interceptor>, so the compiler
   * cannot catch a swap. Only their position in the constructor and in the module call tells them
   * apart.
   */
  private final Provider<Interceptor> globalRequestInterceptorProvider;

  private final Provider<Interceptor> authenticationRequestInterceptorImplProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<Interceptor> serverDateInterceptorProvider;

  public ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory(ApplicationModule module,
      Provider<Interceptor> globalRequestInterceptorProvider,
      Provider<Interceptor> authenticationRequestInterceptorImplProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> serverDateInterceptorProvider) {
    this.module = module;
    this.globalRequestInterceptorProvider = globalRequestInterceptorProvider;
    this.authenticationRequestInterceptorImplProvider = authenticationRequestInterceptorImplProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.serverDateInterceptorProvider = serverDateInterceptorProvider;
  }

  public static ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory create(ApplicationModule module,
      Provider<Interceptor> globalRequestInterceptorProvider,
      Provider<Interceptor> authenticationRequestInterceptorImplProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> serverDateInterceptorProvider) {
    return new ApplicationModule_ProvideAuthenticationRetroFitRestApiFactory(module, globalRequestInterceptorProvider, authenticationRequestInterceptorImplProvider, logInterceptorProvider, stethoInterceptorProvider, serverDateInterceptorProvider);
  }

  /**
   * Forwards the interceptors in the same order. If the module method returns null,
   * Preconditions.checkNotNull throws a NullPointerException with the given message, so null never
   * reaches the injection site.
   */
  public static AuthenticationRetroFitRestApi provideAuthenticationRetroFitRestApi(ApplicationModule instance, Interceptor globalRequestInterceptor, Interceptor authenticationRequestInterceptorImpl, Interceptor logInterceptor, Interceptor stethoInterceptor, Interceptor serverDateInterceptor) {
    return Preconditions.checkNotNull(instance.provideAuthenticationRetroFitRestApi(globalRequestInterceptor, authenticationRequestInterceptorImpl, logInterceptor, stethoInterceptor, serverDateInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationRetroFitRestApi get() {
    // This class caches nothing, so each call resolves all five providers again, left to right,
    // and runs the module method anew. If a provider throws, the later providers and the module
    // are never reached.
    return provideAuthenticationRetroFitRestApi(module, this.globalRequestInterceptorProvider.get(), this.authenticationRequestInterceptorImplProvider.get(), this.logInterceptorProvider.get(), this.stethoInterceptorProvider.get(), this.serverDateInterceptorProvider.get());
  }
}
