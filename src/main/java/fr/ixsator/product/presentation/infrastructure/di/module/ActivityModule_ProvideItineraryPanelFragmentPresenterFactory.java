/*
 * Supplies ItineraryPanelFragmentPresenter values from ActivityModule, feeding it an EventBus, an
 * ItineraryViewModelBuilder, a PlanTripPreference and UserPreferences. Each dependency sits behind
 * its own Provider and is resolved only when get() runs, in the order the module method lists
 * them. The module's result is checked, and a null raises NullPointerException. The static create
 * and provideItineraryPanelFragmentPresenter methods offer the same construction, one from
 * providers and one from already resolved dependencies.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.presenter.ItineraryPanelFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideItineraryPanelFragmentPresenterFactory
    implements Factory<ItineraryPanelFragmentPresenter> {
  private final ActivityModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider;

  private final Provider<PlanTripPreference> planTripPreferenceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Keeps the references as given. No provider is called here, so building the factory does not
   * build any dependency.
   */
  public ActivityModule_ProvideItineraryPanelFragmentPresenterFactory(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider,
      Provider<PlanTripPreference> planTripPreferenceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.itineraryViewModelBuilderProvider = itineraryViewModelBuilderProvider;
    this.planTripPreferenceProvider = planTripPreferenceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public ItineraryPanelFragmentPresenter get() {
    // Reads the four providers left to right; a failure in one stops the rest, and the module is
    // never reached.
    return Preconditions.checkNotNull(
        module.provideItineraryPanelFragmentPresenter(
            eventBusProvider.get(),
            itineraryViewModelBuilderProvider.get(),
            planTripPreferenceProvider.get(),
            userPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards straight to the constructor with the arguments in the same order.
   */
  public static ActivityModule_ProvideItineraryPanelFragmentPresenterFactory create(
      ActivityModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ItineraryViewModelBuilder> itineraryViewModelBuilderProvider,
      Provider<PlanTripPreference> planTripPreferenceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ActivityModule_ProvideItineraryPanelFragmentPresenterFactory(
        module,
        eventBusProvider,
        itineraryViewModelBuilderProvider,
        planTripPreferenceProvider,
        userPreferencesProvider);
  }

  /**
   * Variant for resolved values: the caller supplies the four dependencies, and the module result
   * is still null-checked.
   */
  public static ItineraryPanelFragmentPresenter provideItineraryPanelFragmentPresenter(
      ActivityModule instance,
      EventBus eventBus,
      ItineraryViewModelBuilder itineraryViewModelBuilder,
      PlanTripPreference planTripPreference,
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(
        instance.provideItineraryPanelFragmentPresenter(
            eventBus, itineraryViewModelBuilder, planTripPreference, userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
