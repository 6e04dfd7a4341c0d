/*
 * Produces an AuthenticationProvider, through the module method provideUserService, from an
 * AuthenticationHttpRequestMaker, a UserTranslator and a DateTimeManager. The bound type is
 * AuthenticationProvider, so a request for that type is served by whatever this factory returns.
 * Each get() reads the three providers in that order and calls the module once, and no instance is
 * retained.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.AuthenticationHttpRequestMaker;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.provider.AuthenticationProvider;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserServiceFactory implements Factory<AuthenticationProvider> {
  private final ApplicationModule module;

  /**
   * Supplies the AuthenticationHttpRequestMaker, which is a different type from the
   * HttpRequestMaker used by the user provider factory in this package.
   */
  private final Provider<AuthenticationHttpRequestMaker> authenticationHttpRequestMakerProvider;

  private final Provider<UserTranslator> userTranslatorProvider;

  /**
   * Supplies the DateTimeManager, the third and last argument to the module.
   */
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public ApplicationModule_ProvideUserServiceFactory(ApplicationModule module,
      Provider<AuthenticationHttpRequestMaker> authenticationHttpRequestMakerProvider,
      Provider<UserTranslator> userTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.authenticationHttpRequestMakerProvider = authenticationHttpRequestMakerProvider;
    this.userTranslatorProvider = userTranslatorProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static ApplicationModule_ProvideUserServiceFactory create(ApplicationModule module,
      Provider<AuthenticationHttpRequestMaker> authenticationHttpRequestMakerProvider,
      Provider<UserTranslator> userTranslatorProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ApplicationModule_ProvideUserServiceFactory(module, authenticationHttpRequestMakerProvider, userTranslatorProvider, dateTimeManagerProvider);
  }

  /**
   * Direct entry point when all three collaborators are already available. A null
   * AuthenticationProvider from the module is turned into a NullPointerException with the quoted
   * message.
   */
  public static AuthenticationProvider provideUserService(ApplicationModule instance, AuthenticationHttpRequestMaker authenticationHttpRequestMaker, UserTranslator userTranslator, DateTimeManager dateTimeManager) {
    return Preconditions.checkNotNull(instance.provideUserService(authenticationHttpRequestMaker, userTranslator, dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationProvider get() {
    return provideUserService(module, this.authenticationHttpRequestMakerProvider.get(), this.userTranslatorProvider.get(), this.dateTimeManagerProvider.get());
  }
}
