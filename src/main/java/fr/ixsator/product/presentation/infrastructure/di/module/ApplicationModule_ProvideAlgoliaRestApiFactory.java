/*
 * Supplies an AlgoliaRestApi that ApplicationModule builds from three OkHttp interceptors. get()
 * fetches one interceptor from each provider and passes all three, in field order, to the static
 * method, which calls the module and null-checks the result. create() mirrors the constructor with
 * the same argument order.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideAlgoliaRestApiFactory implements Factory<AlgoliaRestApi> {
  private final ApplicationModule module;

  /**
   * All three interceptor providers share the type Provider<Interceptor>, so only their position
   * tells them apart; swapping constructor arguments would compile and silently change which
   * interceptor reaches which module parameter.
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<Interceptor> thirdInterceptorProvider;

  public ApplicationModule_ProvideAlgoliaRestApiFactory(ApplicationModule module,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
  }

  @Override
  public AlgoliaRestApi get() {
    // Arguments are evaluated left to right, so the first provider is queried before the second
    // and the second before the third.
    return provideAlgoliaRestApi(module, interceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }

  /**
   * Interceptors are forwarded positionally: interceptor, then secondInterceptor, then
   * thirdInterceptor. A null AlgoliaRestApi from the module raises NullPointerException with the
   * message below.
   */
  public static AlgoliaRestApi provideAlgoliaRestApi(ApplicationModule instance,
      Interceptor interceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    return Preconditions.checkNotNull(instance.provideAlgoliaRestApi(interceptor, secondInterceptor, thirdInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAlgoliaRestApiFactory create(ApplicationModule module,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider) {
    return new ApplicationModule_ProvideAlgoliaRestApiFactory(module, interceptorProvider, secondInterceptorProvider, thirdInterceptorProvider);
  }
}
