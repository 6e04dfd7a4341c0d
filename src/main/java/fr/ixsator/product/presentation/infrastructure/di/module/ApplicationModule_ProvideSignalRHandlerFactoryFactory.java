/*
 * Wires a SignalRHandlerFactory from five collaborators: an EventBus, a JsonParser, an
 * AnswerFactory, a VehicleTranslator and a FaresTranslator, all handed to
 * ApplicationModule.provideSignalRHandlerFactory. The constructor and create only store the module
 * and the five providers, so no dependency is resolved until get runs. get queries each provider
 * once, left to right in parameter order, and passes the five values to the module method. The
 * result goes through a null check that throws a NullPointerException instead of returning null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.signalr.SignalRHandlerFactory;
import fr.ixsator.product.data.translator.FaresTranslator;
import fr.ixsator.product.data.translator.VehicleTranslator;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.json.JsonParser;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSignalRHandlerFactoryFactory implements Factory<SignalRHandlerFactory> {
  private final ApplicationModule module;

  /**
   * Each of the five provider fields matches one parameter of the module method, in the same
   * order. Adding a parameter there means adding a field here and threading it through the
   * constructor, create and get.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<JsonParser> jsonParserProvider;

  private final Provider<AnswerFactory> answerFactoryProvider;

  private final Provider<VehicleTranslator> vehicleTranslatorProvider;

  private final Provider<FaresTranslator> faresTranslatorProvider;

  public ApplicationModule_ProvideSignalRHandlerFactoryFactory(ApplicationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<VehicleTranslator> vehicleTranslatorProvider,
      Provider<FaresTranslator> faresTranslatorProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.answerFactoryProvider = answerFactoryProvider;
    this.vehicleTranslatorProvider = vehicleTranslatorProvider;
    this.faresTranslatorProvider = faresTranslatorProvider;
  }

  public static ApplicationModule_ProvideSignalRHandlerFactoryFactory create(ApplicationModule module,
      Provider<EventBus> eventBusProvider,
      Provider<JsonParser> jsonParserProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<VehicleTranslator> vehicleTranslatorProvider,
      Provider<FaresTranslator> faresTranslatorProvider) {
    return new ApplicationModule_ProvideSignalRHandlerFactoryFactory(module, eventBusProvider, jsonParserProvider, answerFactoryProvider, vehicleTranslatorProvider, faresTranslatorProvider);
  }

  /**
   * Static entry point for callers that already hold all five values; it bypasses the providers
   * entirely and adds only the null check.
   */
  public static SignalRHandlerFactory provideSignalRHandlerFactory(ApplicationModule instance, EventBus eventBus, JsonParser jsonParser, AnswerFactory answerFactory, VehicleTranslator vehicleTranslator, FaresTranslator faresTranslator) {
    return Preconditions.checkNotNull(instance.provideSignalRHandlerFactory(eventBus, jsonParser, answerFactory, vehicleTranslator, faresTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignalRHandlerFactory get() {
    return provideSignalRHandlerFactory(module, this.eventBusProvider.get(), this.jsonParserProvider.get(), this.answerFactoryProvider.get(), this.vehicleTranslatorProvider.get(), this.faresTranslatorProvider.get());
  }
}
