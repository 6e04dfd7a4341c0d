/*
 * Supplies an AuthenticationHttpRequestMaker to Dagger by gathering four collaborators: a
 * request-body factory, two REST API objects and a web service configuration. The constructor only
 * stores their providers. get() resolves each one in the order listed and passes them to
 * ApplicationModule.provideAuthenticationHttpRequestMaker, whose result must be non-null. Because
 * nothing is cached, each get() goes through the module method again and re-queries all four
 * providers.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.http.WebServiceConfig;
import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.http.retrofit.AuthenticationRetroFitRestApi;
import fr.ixsator.product.data.http.retrofit.AuthenticationSsoRestApi;
import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory implements Factory<AuthenticationHttpRequestMaker> {
  private final ApplicationModule module;

  private final Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider;

  private final Provider<AuthenticationRetroFitRestApi> authenticationRetroFitRestApiProvider;

  private final Provider<AuthenticationSsoRestApi> authenticationSsoRestApiProvider;

  private final Provider<WebServiceConfig> webServiceConfigProvider;

  /**
   * Keeps the module and the four providers as given. None of them is called here, so no HTTP
   * object is built until get() runs.
   */
  public ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory(ApplicationModule module,
      Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider,
      Provider<AuthenticationRetroFitRestApi> authenticationRetroFitRestApiProvider,
      Provider<AuthenticationSsoRestApi> authenticationSsoRestApiProvider,
      Provider<WebServiceConfig> webServiceConfigProvider) {
    this.module = module;
    this.httpBodyRequestFactoryProvider = httpBodyRequestFactoryProvider;
    this.authenticationRetroFitRestApiProvider = authenticationRetroFitRestApiProvider;
    this.authenticationSsoRestApiProvider = authenticationSsoRestApiProvider;
    this.webServiceConfigProvider = webServiceConfigProvider;
  }

  public static ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory create(ApplicationModule module,
      Provider<HttpBodyRequestFactory> httpBodyRequestFactoryProvider,
      Provider<AuthenticationRetroFitRestApi> authenticationRetroFitRestApiProvider,
      Provider<AuthenticationSsoRestApi> authenticationSsoRestApiProvider,
      Provider<WebServiceConfig> webServiceConfigProvider) {
    return new ApplicationModule_ProvideAuthenticationHttpRequestMakerFactory(module, httpBodyRequestFactoryProvider, authenticationRetroFitRestApiProvider, authenticationSsoRestApiProvider, webServiceConfigProvider);
  }

  /**
   * Static entry point for callers that already hold all four objects. It skips the providers and
   * only adds the non-null check, which throws a NullPointerException with the given message.
   */
  public static AuthenticationHttpRequestMaker provideAuthenticationHttpRequestMaker(ApplicationModule instance, HttpBodyRequestFactory httpBodyRequestFactory, AuthenticationRetroFitRestApi authenticationRetroFitRestApi, AuthenticationSsoRestApi authenticationSsoRestApi, WebServiceConfig webServiceConfig) {
    return Preconditions.checkNotNull(instance.provideAuthenticationHttpRequestMaker(httpBodyRequestFactory, authenticationRetroFitRestApi, authenticationSsoRestApi, webServiceConfig), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationHttpRequestMaker get() {
    // Arguments are evaluated left to right, so the body factory is requested first and the web
    // service configuration last. An exception from an earlier provider means the later ones are
    // never called.
    return provideAuthenticationHttpRequestMaker(module, this.httpBodyRequestFactoryProvider.get(), this.authenticationRetroFitRestApiProvider.get(), this.authenticationSsoRestApiProvider.get(), this.webServiceConfigProvider.get());
  }
}
