/*
 * Builds a SplashScreenActivityPresenter by resolving nine dependencies through their providers
 * and handing them to ActivityModule.provideSplashScreenActivityPresenter. The module and the
 * providers are stored at construction, and nothing is resolved until get() is called. Each get()
 * asks every provider for a value and forwards the values, and the factory keeps no result between
 * calls. The static create method only wraps the constructor, and the static provide method can be
 * called with instances already in hand. A null result from the module raises a
 * NullPointerException and is not returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;
import fr.ixsator.product.presentation.presenter.SplashScreenActivityPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashScreenActivityPresenterFactory implements Factory<SplashScreenActivityPresenter> {
  /**
   * This module's provider method does the construction, and it is called again on every get().
   */
  private final ActivityModule module;

  private final Provider<UseCaseRunner> useCaseRunnerProvider;

  private final Provider<UseCaseFactory> useCaseFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<FavoriteVisualController> favoriteVisualControllerProvider;

  private final Provider<MessagingIdController> messagingIdControllerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<PermissionsController> permissionsControllerProvider;

  /**
   * Only stores references and resolves nothing yet. Null arguments are not checked here; a null
   * module or provider fails later, with a NullPointerException inside get().
   */
  public ActivityModule_ProvideSplashScreenActivityPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<FavoriteVisualController> favoriteVisualControllerProvider,
      Provider<MessagingIdController> messagingIdControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    this.module = module;
    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.favoriteVisualControllerProvider = favoriteVisualControllerProvider;
    this.messagingIdControllerProvider = messagingIdControllerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
  }

  @Override
  public SplashScreenActivityPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // from the use case runner to the permissions controller. If one provider throws, the later
    // ones are never asked and no presenter is built.
    return provideSplashScreenActivityPresenter(module, useCaseRunnerProvider.get(), useCaseFactoryProvider.get(), eventBusProvider.get(), favoriteControllerProvider.get(), favoriteVisualControllerProvider.get(), messagingIdControllerProvider.get(), userRepositoryProvider.get(), userPreferencesProvider.get(), permissionsControllerProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the same arguments in the same order.
   */
  public static ActivityModule_ProvideSplashScreenActivityPresenterFactory create(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider, Provider<EventBus> eventBusProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<FavoriteVisualController> favoriteVisualControllerProvider,
      Provider<MessagingIdController> messagingIdControllerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<PermissionsController> permissionsControllerProvider) {
    return new ActivityModule_ProvideSplashScreenActivityPresenterFactory(module, useCaseRunnerProvider, useCaseFactoryProvider, eventBusProvider, favoriteControllerProvider, favoriteVisualControllerProvider, messagingIdControllerProvider, userRepositoryProvider, userPreferencesProvider, permissionsControllerProvider);
  }

  /**
   * Lets a caller that already holds all nine dependencies build the presenter without providers.
   * get() goes through this method as well, so both paths share the null check below.
   */
  public static SplashScreenActivityPresenter provideSplashScreenActivityPresenter(ActivityModule module,
      UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, EventBus eventBus,
      FavoriteController favoriteController, FavoriteVisualController favoriteVisualController,
      MessagingIdController messagingIdController, UserRepository userRepository,
      UserPreferences userPreferences, PermissionsController permissionsController) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so a null never reaches the place being injected.
    return Preconditions.checkNotNull(module.provideSplashScreenActivityPresenter(useCaseRunner, useCaseFactory, eventBus, favoriteController, favoriteVisualController, messagingIdController, userRepository, userPreferences, permissionsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
