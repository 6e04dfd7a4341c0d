/*
 * Builds the UserRetroFitRestApi by giving ApplicationModule.provideUserRetroFitRestApi five
 * OkHttp interceptors: global request, user API request, log, stetho and server date. All five are
 * typed as the bare okhttp3.Interceptor, so the type system cannot tell them apart and they are
 * matched only by position. Each get() reads the five providers in that order before calling the
 * module.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRetroFitRestApiFactory implements Factory<UserRetroFitRestApi> {
  private final ApplicationModule module;

  /**
   * All five interceptor fields share one type. Keep each constructor argument in the same slot as
   * its field, because a swap still compiles but wires the wrong interceptor into that position.
   */
  private final Provider<Interceptor> globalRequestInterceptorProvider;

  private final Provider<Interceptor> userApiRequestInterceptorProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  private final Provider<Interceptor> stethoInterceptorProvider;

  private final Provider<Interceptor> serverDateInterceptorProvider;

  public ApplicationModule_ProvideUserRetroFitRestApiFactory(ApplicationModule module,
      Provider<Interceptor> globalRequestInterceptorProvider,
      Provider<Interceptor> userApiRequestInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> serverDateInterceptorProvider) {
    this.module = module;
    this.globalRequestInterceptorProvider = globalRequestInterceptorProvider;
    this.userApiRequestInterceptorProvider = userApiRequestInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.serverDateInterceptorProvider = serverDateInterceptorProvider;
  }

  public static ApplicationModule_ProvideUserRetroFitRestApiFactory create(ApplicationModule module,
      Provider<Interceptor> globalRequestInterceptorProvider,
      Provider<Interceptor> userApiRequestInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider,
      Provider<Interceptor> serverDateInterceptorProvider) {
    return new ApplicationModule_ProvideUserRetroFitRestApiFactory(module, globalRequestInterceptorProvider, userApiRequestInterceptorProvider, logInterceptorProvider, stethoInterceptorProvider, serverDateInterceptorProvider);
  }

  public static UserRetroFitRestApi provideUserRetroFitRestApi(ApplicationModule instance, Interceptor globalRequestInterceptor, Interceptor userApiRequestInterceptor, Interceptor logInterceptor, Interceptor stethoInterceptor, Interceptor serverDateInterceptor) {
    // Passes the interceptors through in the module's parameter order. A null API object from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserRetroFitRestApi(globalRequestInterceptor, userApiRequestInterceptor, logInterceptor, stethoInterceptor, serverDateInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserRetroFitRestApi get() {
    // Provider reads happen left to right, so the global request interceptor is obtained first and
    // the server date interceptor last.
    return provideUserRetroFitRestApi(module, this.globalRequestInterceptorProvider.get(), this.userApiRequestInterceptorProvider.get(), this.logInterceptorProvider.get(), this.stethoInterceptorProvider.get(), this.serverDateInterceptorProvider.get());
  }
}
