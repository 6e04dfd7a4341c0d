/*
 * Assembles an HttpRequestMaker from eight collaborators. These are a RetroFitRestApi, an
 * HttpBodyRequestFactory, a CancellableRequestController, and five more API types:
 * UserRetroFitRestApi, AlgoliaRestApi, TrafficDisruptionRestApi, RetrofitAirportStaticApi and
 * RetrofitNotificationBCSApi. Each is held as a javax Provider and resolved only when get() runs;
 * then all eight are handed, in a fixed order, to ApplicationModule.provideHttpRequestMaker. The
 * result is null-checked, and nothing is cached, so every get() rebuilds the argument list and
 * calls the module method again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AlgoliaRestApi;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.http.retrofit.RetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.RetrofitAirportStaticApi;
import fr.ixsator.product.data.http.retrofit.RetrofitNotificationBCSApi;
import fr.ixsator.product.data.http.retrofit.TrafficDisruptionRestApi;
import fr.ixsator.product.data.http.retrofit.UserRetroFitRestApi;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHttpRequestMakerFactory implements Factory<HttpRequestMaker> {
  private final ApplicationModule module;

  private final Provider<RetroFitRestApi> retroFitRestApiProvider;

  /**
   * This is the only input that is neither an API type nor the request controller, and it is
   * passed second to the module method.
   */
  private final Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider;

  private final Provider<CancellableRequestController> cancellableRequestControllerProvider;

  private final Provider<UserRetroFitRestApi> userRetroFitRestApiProvider;

  private final Provider<AlgoliaRestApi> algoliaRestApiProvider;

  private final Provider<TrafficDisruptionRestApi> trafficDisruptionRestApiProvider;

  private final Provider<RetrofitAirportStaticApi> retrofitAirportStaticApiProvider;

  private final Provider<RetrofitNotificationBCSApi> retrofitNotificationBCSApiProvider;

  /**
   * The constructor and create take the providers in the same order as the module method's
   * parameters. Every provider type is distinct, so swapping two of them fails to compile rather
   * than wiring the wrong dependency.
   */
  public ApplicationModule_ProvideHttpRequestMakerFactory(ApplicationModule module,
      Provider<RetroFitRestApi> retroFitRestApiProvider,
      Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider,
      Provider<CancellableRequestController> cancellableRequestControllerProvider,
      Provider<UserRetroFitRestApi> userRetroFitRestApiProvider,
      Provider<AlgoliaRestApi> algoliaRestApiProvider,
      Provider<TrafficDisruptionRestApi> trafficDisruptionRestApiProvider,
      Provider<RetrofitAirportStaticApi> retrofitAirportStaticApiProvider,
      Provider<RetrofitNotificationBCSApi> retrofitNotificationBCSApiProvider) {
    this.module = module;
    this.retroFitRestApiProvider = retroFitRestApiProvider;
    this.httpBodyRequestFactoryProvider = httpBodyRequestFactoryProvider;
    this.cancellableRequestControllerProvider = cancellableRequestControllerProvider;
    this.userRetroFitRestApiProvider = userRetroFitRestApiProvider;
    this.algoliaRestApiProvider = algoliaRestApiProvider;
    this.trafficDisruptionRestApiProvider = trafficDisruptionRestApiProvider;
    this.retrofitAirportStaticApiProvider = retrofitAirportStaticApiProvider;
    this.retrofitNotificationBCSApiProvider = retrofitNotificationBCSApiProvider;
  }

  @Override
  public HttpRequestMaker get() {
    // The eight providers are resolved left to right in parameter order, from the rest API first
    // to the notification API last. If any provider throws, the ones after it are not asked and no
    // HttpRequestMaker is built.
    return provideHttpRequestMaker(module, retroFitRestApiProvider.get(), httpBodyRequestFactoryProvider.get(), cancellableRequestControllerProvider.get(), userRetroFitRestApiProvider.get(), algoliaRestApiProvider.get(), trafficDisruptionRestApiProvider.get(), retrofitAirportStaticApiProvider.get(), retrofitNotificationBCSApiProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no checks and no caching.
   */
  public static ApplicationModule_ProvideHttpRequestMakerFactory create(ApplicationModule module,
      Provider<RetroFitRestApi> retroFitRestApiProvider,
      Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider,
      Provider<CancellableRequestController> cancellableRequestControllerProvider,
      Provider<UserRetroFitRestApi> userRetroFitRestApiProvider,
      Provider<AlgoliaRestApi> algoliaRestApiProvider,
      Provider<TrafficDisruptionRestApi> trafficDisruptionRestApiProvider,
      Provider<RetrofitAirportStaticApi> retrofitAirportStaticApiProvider,
      Provider<RetrofitNotificationBCSApi> retrofitNotificationBCSApiProvider) {
    return new ApplicationModule_ProvideHttpRequestMakerFactory(module, retroFitRestApiProvider, httpBodyRequestFactoryProvider, cancellableRequestControllerProvider, userRetroFitRestApiProvider, algoliaRestApiProvider, trafficDisruptionRestApiProvider, retrofitAirportStaticApiProvider, retrofitNotificationBCSApiProvider);
  }

  public static HttpRequestMaker provideHttpRequestMaker(ApplicationModule instance,
      RetroFitRestApi retroFitRestApi, HttpBodyRequestFactory bodyRequestFactory,
      CancellableRequestController cancellableRequestController,
      UserRetroFitRestApi userRetroFitRestApi, AlgoliaRestApi algoliaRestApi,
      TrafficDisruptionRestApi trafficDisruptionRestApi,
      RetrofitAirportStaticApi retrofitAirportStaticApi,
      RetrofitNotificationBCSApi retrofitNotificationBCSApi) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get() never receive a null maker.
    return Preconditions.checkNotNull(instance.provideHttpRequestMaker(retroFitRestApi, bodyRequestFactory, cancellableRequestController, userRetroFitRestApi, algoliaRestApi, trafficDisruptionRestApi, retrofitAirportStaticApi, retrofitNotificationBCSApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
