/*
 * Produces MenuPresenter instances by resolving five dependencies from providers and passing them
 * to ActivityModule.provideMenuPresenter: the event bus, use case runner, use case factory, trip
 * point model mapper and user preferences. The constructor and the static create method store the
 * providers without resolving anything. Each get() resolves all five anew and delegates to the
 * static provideMenuPresenter, which makes the module call and turns a null result into a
 * NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.MenuPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideMenuPresenterFactory implements Factory<MenuPresenter> {
  private final ActivityModule activityModule;

  /**
   * Here the bus comes before the runner, following this module method's parameter order. The
   * field, the constructor, create, get() and the static method all keep that order.
   */
  private final Provider<EventBus> busProvider;

  private final Provider<UseCaseRunner> runnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<TripPointModelMapper> tripPointModelMapperProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public ActivityModule_ProvideMenuPresenterFactory(ActivityModule module,
      Provider<EventBus> busProvider, 
      Provider<UseCaseRunner> runnerProvider, 
      Provider<UseCaseFactory> useCaseFactoryProvider, 
      Provider<TripPointModelMapper> tripPointModelMapperProvider, 
      Provider<UserPreferences> userPreferencesProvider) {
    this.activityModule = module;
    this.busProvider = busProvider;
    this.runnerProvider = runnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.tripPointModelMapperProvider = tripPointModelMapperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MenuPresenter get() {
    // Providers are queried left to right. If one throws, the later ones and the module call are
    // skipped.
    return provideMenuPresenter(activityModule, busProvider.get(), runnerProvider.get(), useCaseFactoryProvider.get(), tripPointModelMapperProvider.get(), userPreferencesProvider.get());
  }

  public static ActivityModule_ProvideMenuPresenterFactory create(ActivityModule module,
      Provider<EventBus> busProvider, 
      Provider<UseCaseRunner> runnerProvider, 
      Provider<UseCaseFactory> useCaseFactoryProvider, 
      Provider<TripPointModelMapper> tripPointModelMapperProvider, 
      Provider<UserPreferences> userPreferencesProvider) {
    // Equivalent to the constructor. Arguments are stored unchecked, so a null provider fails only
    // at the first get().
    return new ActivityModule_ProvideMenuPresenterFactory(module, busProvider, runnerProvider, useCaseFactoryProvider, tripPointModelMapperProvider, userPreferencesProvider);
  }

  public static MenuPresenter provideMenuPresenter(ActivityModule module,
      EventBus bus, 
      UseCaseRunner runner, 
      UseCaseFactory useCaseFactory, 
      TripPointModelMapper tripPointModelMapper, 
      UserPreferences userPreferences) {
    return Preconditions.checkNotNull(
        module.provideMenuPresenter(bus, runner, useCaseFactory, tripPointModelMapper, userPreferences), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
