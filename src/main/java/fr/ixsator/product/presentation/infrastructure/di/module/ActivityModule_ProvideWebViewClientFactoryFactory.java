/*
 * Supplies a WebViewClientFactory to the dependency graph by passing a base URL string from its
 * provider into ActivityModule.provideWebViewClientFactory. The static method makes the module
 * call and checks the result for null, and get() supplies it with a freshly fetched URL.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.webview.WebViewClientFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideWebViewClientFactoryFactory implements Factory<WebViewClientFactory> {
  private ActivityModule module;

  private Provider<String> baseUrlProvider;

  public ActivityModule_ProvideWebViewClientFactoryFactory(ActivityModule module,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so an injected
   * WebViewClientFactory is never null; the URL argument itself is not checked here.
   */
  public static WebViewClientFactory provideWebViewClientFactory(ActivityModule instance, String baseUrl) {
    return Preconditions.checkNotNull(instance.provideWebViewClientFactory(baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WebViewClientFactory get() {
    // The base URL is looked up again on every call and a new factory is built each time.
    return provideWebViewClientFactory(module, baseUrlProvider.get());
  }
}
