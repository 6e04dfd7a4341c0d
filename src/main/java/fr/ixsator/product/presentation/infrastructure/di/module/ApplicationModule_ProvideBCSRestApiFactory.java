/*
 * Creates the notification REST client, typed RetrofitNotificationBCSApi, from five interceptors
 * taken from providers: global request, header, server date, log and Stetho. get() fetches each
 * interceptor and calls the static provideBCSRestApi, which forwards them to
 * ApplicationModule.provideBCSRestApi and rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.retrofit.RetrofitNotificationBCSApi;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideBCSRestApiFactory implements Factory<RetrofitNotificationBCSApi> {
  private final ApplicationModule module;

  private final Provider<Interceptor> globalRequestInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  /**
   * Server date comes third here, before log and Stetho, while the RetroFit authentication factory
   * takes it last. All of these are Provider<Interceptor>, so when editing, keep each position
   * matched to the module signature.
   */
  private final Provider<Interceptor> serverDateInterceptorProvider;

  private final Provider<Interceptor> logInterceptorProvider;

  private final Provider<Interceptor> stethoInterceptorProvider;

  public ApplicationModule_ProvideBCSRestApiFactory(ApplicationModule module,
      Provider<Interceptor> globalRequestInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> serverDateInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider) {
    this.module = module;
    this.globalRequestInterceptorProvider = globalRequestInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.serverDateInterceptorProvider = serverDateInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
  }

  public static ApplicationModule_ProvideBCSRestApiFactory create(ApplicationModule module,
      Provider<Interceptor> globalRequestInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> serverDateInterceptorProvider,
      Provider<Interceptor> logInterceptorProvider,
      Provider<Interceptor> stethoInterceptorProvider) {
    return new ApplicationModule_ProvideBCSRestApiFactory(module, globalRequestInterceptorProvider, headerInterceptorProvider, serverDateInterceptorProvider, logInterceptorProvider, stethoInterceptorProvider);
  }

  /**
   * Usable without providers when the caller already holds the interceptors. The argument order
   * must match the module method exactly, because every parameter has the same Interceptor type.
   */
  public static RetrofitNotificationBCSApi provideBCSRestApi(ApplicationModule instance, Interceptor globalRequestInterceptor, Interceptor headerInterceptor, Interceptor serverDateInterceptor, Interceptor logInterceptor, Interceptor stethoInterceptor) {
    return Preconditions.checkNotNull(instance.provideBCSRestApi(globalRequestInterceptor, headerInterceptor, serverDateInterceptor, logInterceptor, stethoInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RetrofitNotificationBCSApi get() {
    // No result is cached. Every call pulls fresh values from all five providers and asks the
    // module to build the client again.
    return provideBCSRestApi(module, this.globalRequestInterceptorProvider.get(), this.headerInterceptorProvider.get(), this.serverDateInterceptorProvider.get(), this.logInterceptorProvider.get(), this.stethoInterceptorProvider.get());
  }
}
