/*
 * Supplies a MessagingController that ApplicationModule.provideMessagingController assembles from
 * four collaborators: a messaging registration repository, a user repository, a user provider and
 * user preferences. Each dependency is held as a Provider and resolved only when get() runs, so
 * constructing this factory builds none of them. get() resolves them in that fixed order, hands
 * them to the module method and rejects a null result with a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.controller.MessagingController;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.provider.UserProvider;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;
import fr.ixsator.product.domain.repository.UserRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingControllerFactory implements Factory<MessagingController> {
  private final ApplicationModule module;
  /**
   * These are Providers rather than instances, so every get() asks each of them again. How these
   * dependencies are scoped is decided wherever the providers are built.
   */
  private final Provider<MessagingRegistrationRepository> messagingRegistrationRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserProvider> userProviderProvider;
  private final Provider<UserPreferences> userPreferencesProvider;

  public ApplicationModule_ProvideMessagingControllerFactory(ApplicationModule module,
      Provider<MessagingRegistrationRepository> messagingRegistrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.messagingRegistrationRepositoryProvider = messagingRegistrationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userProviderProvider = userProviderProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public MessagingController get() {
    // Java evaluates arguments left to right, so the registration repository is resolved first and
    // the user preferences last. If an earlier provider throws, the later ones are never asked and
    // the module is not called.
    return proxyProvideMessagingController(module, messagingRegistrationRepositoryProvider.get(), userRepositoryProvider.get(), userProviderProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Same as the constructor. The four provider parameters all have distinct types, so a call with
   * them in the wrong order fails to compile instead of silently swapping dependencies.
   */
  public static ApplicationModule_ProvideMessagingControllerFactory create(ApplicationModule module,
      Provider<MessagingRegistrationRepository> messagingRegistrationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserProvider> userProviderProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new ApplicationModule_ProvideMessagingControllerFactory(module, messagingRegistrationRepositoryProvider, userRepositoryProvider, userProviderProvider, userPreferencesProvider);
  }

  public static MessagingController proxyProvideMessagingController(ApplicationModule instance,
      MessagingRegistrationRepository messagingRegistrationRepository, UserRepository userRepository,
      UserProvider userProvider, UserPreferences userPreferences) {
    return Preconditions.checkNotNull(instance.provideMessagingController(messagingRegistrationRepository, userRepository, userProvider, userPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
