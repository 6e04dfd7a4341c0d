/*
 * Hands an Android Context and UserPreferences to ApplicationModule.provideAnalyticsTracker and
 * returns what it builds. Callers can use create() to get a Provider for the graph, or call the
 * static method directly with objects they already hold. Either way the module result is checked
 * for null before it is returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Builds an AnalyticsTracker from the module, with the Context and the user's preferences looked up on each get().
 */
public final class ApplicationModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ApplicationModule_ProvideAnalyticsTrackerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The context provider is queried before the preferences provider because Java evaluates
    // arguments left to right.
    return provideAnalyticsTracker(module, contextProvider.get(), userPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsTrackerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new ApplicationModule_ProvideAnalyticsTrackerFactory(module, contextProvider, userPreferencesProvider);
  }

  /**
   * Neither argument is checked here; only the tracker returned by the module is, and a null one
   * raises NullPointerException with the message below.
   */
  public static AnalyticsTracker provideAnalyticsTracker(ApplicationModule instance,
      Context context, UserPreferences userPreferences) {
    return Preconditions.checkNotNull(instance.provideAnalyticsTracker(context, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
