/*
 * Dagger factory for AppVersionChecker. It keeps providers for the event bus, the answer factory
 * and the user preferences. Each get call pulls one value from each provider and passes them, in
 * that order, to the checker's constructor.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import dagger.internal.Factory;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class AppVersionChecker_Factory implements Factory<AppVersionChecker> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnswerFactory> answerFactoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public AppVersionChecker_Factory(final Provider<EventBus> eventBusProvider,
      final Provider<AnswerFactory> answerFactoryProvider,
      final Provider<UserPreferences> userPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.answerFactoryProvider = answerFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AppVersionChecker get() {
    // Nothing is cached here, so every get builds a new checker with its own warned flag; any
    // single-instance reuse has to come from outside this factory.
    return new AppVersionChecker(eventBusProvider.get(), answerFactoryProvider.get(), userPreferencesProvider.get());
  }

  public static AppVersionChecker_Factory create(final Provider<EventBus> eventBusProvider,
      final Provider<AnswerFactory> answerFactoryProvider,
      final Provider<UserPreferences> userPreferencesProvider) {
    return new AppVersionChecker_Factory(eventBusProvider, answerFactoryProvider, userPreferencesProvider);
  }
}
