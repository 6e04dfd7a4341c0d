/*
 * Supplies the TripDetailsProvider that ApplicationModule builds from seven dependencies: an
 * HttpRequestMaker, a PlanTripPreference, a TripResultTranslator, a TripTranslator, a
 * CancellableRequestController, an AppSettingsConfiguration and a NextPassingTimeTranslator. get()
 * resolves each Provider in declaration order and passes the values to the static
 * provideTripResultProvider helper, which calls the module and rejects null. No instance is kept,
 * so every get() call asks the module again with newly resolved dependencies.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.data.translator.NextPassingTimeTranslator;
import fr.ixsator.product.data.translator.TripResultTranslator;
import fr.ixsator.product.data.translator.TripTranslator;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripResultProviderFactory
    implements Factory<TripDetailsProvider> {
   private final ApplicationModule module;

   private final Provider<HttpRequestMaker> requestMakerProvider;

   private final Provider<PlanTripPreference> preferenceProvider;

   private final Provider<TripResultTranslator> resultTranslatorProvider;

   private final Provider<TripTranslator> tripTranslatorProvider;

   private final Provider<CancellableRequestController> controllerProvider;

   private final Provider<AppSettingsConfiguration> configurationProvider;

   /**
    * Three of the seven dependencies are translators of different types, and each Provider field
    * is typed to its own translator. If translator arguments are swapped in the constructor,
    * create() or the helper, the code fails to compile instead of wiring the wrong translator.
    */
   private final Provider<NextPassingTimeTranslator> passingTimeTranslatorProvider;

   public ApplicationModule_ProvideTripResultProviderFactory(
      ApplicationModule module,
       Provider<HttpRequestMaker> requestMakerProvider,
       Provider<PlanTripPreference> preferenceProvider,
       Provider<TripResultTranslator> resultTranslatorProvider,
       Provider<TripTranslator> tripTranslatorProvider,
       Provider<CancellableRequestController> controllerProvider,
       Provider<AppSettingsConfiguration> configurationProvider,
       Provider<NextPassingTimeTranslator> passingTimeTranslatorProvider) {
     this.module = module;
      this.requestMakerProvider = requestMakerProvider;
      this.preferenceProvider = preferenceProvider;
      this.resultTranslatorProvider = resultTranslatorProvider;
      this.tripTranslatorProvider = tripTranslatorProvider;
      this.controllerProvider = controllerProvider;
      this.configurationProvider = configurationProvider;
      this.passingTimeTranslatorProvider = passingTimeTranslatorProvider;
   }

   @Override
   public TripDetailsProvider get() {
     // Seven Provider.get() calls run left to right before the module is invoked. An exception
     // from any of them stops the rest, and the module is never called.
     return provideTripResultProvider(module,
                 requestMakerProvider.get(),
                 preferenceProvider.get(),
                 resultTranslatorProvider.get(),
                 tripTranslatorProvider.get(),
                 controllerProvider.get(),
                 configurationProvider.get(),
                 passingTimeTranslatorProvider.get());
   }

  /**
   * Builds the factory without resolving anything. The eight arguments follow the constructor's
   * order exactly.
   */
  public static ApplicationModule_ProvideTripResultProviderFactory create(
                  ApplicationModule module,
                  Provider<HttpRequestMaker> requestMakerProvider,
                  Provider<PlanTripPreference> preferenceProvider,
                  Provider<TripResultTranslator> resultTranslatorProvider,
                  Provider<TripTranslator> tripTranslatorProvider,
                  Provider<CancellableRequestController> controllerProvider,
                  Provider<AppSettingsConfiguration> configurationProvider,
      Provider<NextPassingTimeTranslator> passingTimeTranslatorProvider) {
      return new ApplicationModule_ProvideTripResultProviderFactory(module, requestMakerProvider,
              preferenceProvider, resultTranslatorProvider, tripTranslatorProvider, controllerProvider, configurationProvider,
          passingTimeTranslatorProvider);
   }

  public static TripDetailsProvider provideTripResultProvider(ApplicationModule
                  instance, HttpRequestMaker requestMaker,
                                                              PlanTripPreference preference,
                                                              TripResultTranslator resultTranslator,
                                                              TripTranslator tripTranslator, CancellableRequestController controller,
                                                              AppSettingsConfiguration configuration,
      NextPassingTimeTranslator passingTimeTranslator) {
     // Preconditions.checkNotNull returns the module's TripDetailsProvider unchanged when it is
     // non-null. Otherwise it throws a NullPointerException with the message below.
     return Preconditions.checkNotNull(instance.provideTripResultProvider(requestMaker, preference, resultTranslator, tripTranslator, controller, configuration,
         passingTimeTranslator),
                             "Cannot return null from a non-@Nullable @Provides method");
   }
}
