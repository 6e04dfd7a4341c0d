/*
 * Supplies an AuthenticationController to Dagger from two dependencies, an AuthenticationProvider
 * and a UserRepository. get() resolves both from their providers, the authentication provider
 * first, and passes them to ApplicationModule.provideAuthenticationController, rejecting a null
 * result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import fr.ixsator.product.domain.repository.UserRepository;
import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthenticationControllerFactory implements Factory<AuthenticationController> {
  private final ApplicationModule module;

  /**
   * Supplies AuthenticationProvider instances, which are passed to the module as the userService
   * argument.
   */
  private final Provider<AuthenticationProvider> userServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApplicationModule_ProvideAuthenticationControllerFactory(ApplicationModule module,
      Provider<AuthenticationProvider> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static ApplicationModule_ProvideAuthenticationControllerFactory create(ApplicationModule module,
      Provider<AuthenticationProvider> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApplicationModule_ProvideAuthenticationControllerFactory(module, userServiceProvider, userRepositoryProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand. A null from the
   * module method becomes a NullPointerException with this message.
   */
  public static AuthenticationController provideAuthenticationController(ApplicationModule instance, AuthenticationProvider userService, UserRepository userRepository) {
    return Preconditions.checkNotNull(instance.provideAuthenticationController(userService, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationController get() {
    // No instance is kept between calls, so the module method runs on every get().
    return provideAuthenticationController(module, this.userServiceProvider.get(), this.userRepositoryProvider.get());
  }
}
