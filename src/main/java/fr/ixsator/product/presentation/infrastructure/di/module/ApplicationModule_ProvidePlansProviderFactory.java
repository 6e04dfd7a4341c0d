/*
 * Supplies a PlansProvider by combining an HTTP request maker and a plan translator, both drawn
 * from providers, through ApplicationModule.providePlansProvider. get() resolves the two
 * collaborators and delegates to the static method, which throws rather than return null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.PlanTranslator;
import fr.ixsator.product.domain.infrastructure.provider.PlansProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvidePlansProviderFactory implements Factory<PlansProvider> {
  private final ApplicationModule module;

  private final Provider<HttpRequestMaker> httpRequestMakerProvider;

  private final Provider<PlanTranslator> planTranslatorProvider;

  public ApplicationModule_ProvidePlansProviderFactory(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<PlanTranslator> planTranslatorProvider) {
    this.module = module;
    this.httpRequestMakerProvider = httpRequestMakerProvider;
    this.planTranslatorProvider = planTranslatorProvider;
  }

  public static ApplicationModule_ProvidePlansProviderFactory create(ApplicationModule module,
      Provider<HttpRequestMaker> httpRequestMakerProvider,
      Provider<PlanTranslator> planTranslatorProvider) {
    return new ApplicationModule_ProvidePlansProviderFactory(module, httpRequestMakerProvider, planTranslatorProvider);
  }

  /**
   * Arguments must stay in the module method's order: request maker first, translator second. A
   * null result raises NullPointerException.
   */
  public static PlansProvider providePlansProvider(ApplicationModule instance, HttpRequestMaker httpRequestMaker, PlanTranslator planTranslator) {
    return Preconditions.checkNotNull(instance.providePlansProvider(httpRequestMaker, planTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlansProvider get() {
    // Both providers are queried on each call, and nothing is retained between calls.
    return providePlansProvider(module, this.httpRequestMakerProvider.get(), this.planTranslatorProvider.get());
  }
}
