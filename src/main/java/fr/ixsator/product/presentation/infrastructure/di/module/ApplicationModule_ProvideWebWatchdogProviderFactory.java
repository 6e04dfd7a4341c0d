/*
 * Supplies a WatchdogProvider built by ApplicationModule's provideWebWatchdogProvider from an HTTP
 * request maker, a watchdog translator and a date-time manager. The three dependencies arrive as
 * providers and are only resolved inside get(), in the order request maker, translator, date-time
 * manager, then passed with the module to the static method. create() and the constructor build
 * the same object, and nothing is cached between get() calls.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.WatchdogTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.WatchdogProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideWebWatchdogProviderFactory implements Factory<WatchdogProvider> {
  private final ApplicationModule module;

  /**
   * Providers rather than instances, so each dependency is fetched at every get() instead of once
   * at construction.
   */
  private final Provider<HttpRequestMaker> httpRequestMakerProvider;

  private final Provider<WatchdogTranslator> watchdogTranslatorProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public ApplicationModule_ProvideWebWatchdogProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<WatchdogTranslator> watchdogTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.watchdogTranslatorProvider = watchdogTranslatorProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static ApplicationModule_ProvideWebWatchdogProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<WatchdogTranslator> watchdogTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ApplicationModule_ProvideWebWatchdogProviderFactory(module, httpRequestMakerProvider, watchdogTranslatorProvider, dateTimeManagerProvider);
  }

  public static WatchdogProvider provideWebWatchdogProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, WatchdogTranslator watchdogTranslator, DateTimeManager dateTimeManager) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideWebWatchdogProvider(httpRequestMaker, watchdogTranslator, dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WatchdogProvider get() {
    // Each call resolves all three providers afresh; whether they hand back shared instances
    // depends on how those bindings are scoped.
    return provideWebWatchdogProvider(module, this.httpRequestMakerProvider.get(), this.watchdogTranslatorProvider.get(), this.dateTimeManagerProvider.get());
  }
}
