/*
 * Assembles a SettingsProvider from an HttpRequestMaker and an ApplicationSettingsTranslator by
 * passing both to ApplicationModule.provideSettingsProvider. Both dependencies stay behind
 * providers until get runs; get resolves the request maker before the translator and then calls
 * the module. The static method performs the same call for callers holding ready values and turns
 * a null result into a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.infrastructure.provider.SettingsProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSettingsProviderFactory implements Factory<SettingsProvider> {
  private final ApplicationModule module;

  /**
   * Held as a Provider rather than an instance, so the request maker is obtained only when a
   * settings provider is requested, not when this factory is built.
   */
  private final Provider<HttpRequestMaker> httpRequestMakerProvider;

  private final Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider;

  public ApplicationModule_ProvideSettingsProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.applicationSettingsTranslatorProvider = applicationSettingsTranslatorProvider;
  }

  public static ApplicationModule_ProvideSettingsProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider) {
    return new ApplicationModule_ProvideSettingsProviderFactory(module, httpRequestMakerProvider, applicationSettingsTranslatorProvider);
  }

  public static SettingsProvider provideSettingsProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, ApplicationSettingsTranslator applicationSettingsTranslator) {
    return Preconditions.checkNotNull(instance.provideSettingsProvider(httpRequestMaker, applicationSettingsTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsProvider get() {
    return provideSettingsProvider(module, this.httpRequestMakerProvider.get(), this.applicationSettingsTranslatorProvider.get());
  }
}
