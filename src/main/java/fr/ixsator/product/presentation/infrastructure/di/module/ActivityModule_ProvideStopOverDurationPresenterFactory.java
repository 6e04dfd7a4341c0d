/*
 * Builds a StopOverDurationPresenter from user preferences, a StopOverDurationModelBuilder and the
 * event bus. It resolves them through providers on each get() and passes them to
 * ActivityModule.provideStopOverDurationPresenter. The static create wraps the constructor, and
 * the static provide method can be used with resolved instances. A null result from the module is
 * rejected.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.model.builder.StopOverDurationModelBuilder;
import fr.ixsator.product.presentation.presenter.StopOverDurationPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideStopOverDurationPresenterFactory implements Factory<StopOverDurationPresenter> {
  private final ActivityModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * The builder arrives through a provider, so whatever binding the graph has for that type is
   * used, and it is resolved again on each get().
   */
  private final Provider<StopOverDurationModelBuilder> stopOverDurationModelBuilderProvider;

  private final Provider<EventBus> eventBusProvider;

  public ActivityModule_ProvideStopOverDurationPresenterFactory(ActivityModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<StopOverDurationModelBuilder> stopOverDurationModelBuilderProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.stopOverDurationModelBuilderProvider = stopOverDurationModelBuilderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public StopOverDurationPresenter get() {
    // The three providers are queried left to right: preferences, then builder, then event bus. A
    // failure in one skips the rest.
    return provideStopOverDurationPresenter(module, userPreferencesProvider.get(), stopOverDurationModelBuilderProvider.get(), eventBusProvider.get());
  }

  public static ActivityModule_ProvideStopOverDurationPresenterFactory create(ActivityModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<StopOverDurationModelBuilder> stopOverDurationModelBuilderProvider,
      Provider<EventBus> eventBusProvider) {
    return new ActivityModule_ProvideStopOverDurationPresenterFactory(module, userPreferencesProvider, stopOverDurationModelBuilderProvider, eventBusProvider);
  }

  public static StopOverDurationPresenter provideStopOverDurationPresenter(ActivityModule module,
      UserPreferences userPreferences, StopOverDurationModelBuilder stopOverDurationModelBuilder,
      EventBus eventBus) {
    // A null presenter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideStopOverDurationPresenter(userPreferences, stopOverDurationModelBuilder, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
