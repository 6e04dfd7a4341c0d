/*
 * Creates an okhttp3 Interceptor from an AppVersionChecker and a UserRequestRefProvider by passing
 * both to ApplicationModule.provideHeaderInterceptor. Both dependencies are resolved on each
 * get(), so the interceptor receives whatever instances their providers hand out at that moment.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.data.infrastructure.preferences.AppVersionChecker;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  private final Provider<AppVersionChecker> appVersionCheckerProvider;

  /**
   * Holds a Provider of UserRequestRefProvider, so get() calls this field's get() to obtain the
   * UserRequestRefProvider itself, which is then passed on unchanged.
   */
  private final Provider<UserRequestRefProvider> userRequestRefProvider;

  public ApplicationModule_ProvideHeaderInterceptorFactory(ApplicationModule module,
      Provider<AppVersionChecker> appVersionCheckerProvider,
      Provider<UserRequestRefProvider> userRequestRefProvider) {
    this.module = module;
    this.appVersionCheckerProvider = appVersionCheckerProvider;
    this.userRequestRefProvider = userRequestRefProvider;
  }

  @Override
  public Interceptor get() {
    // The version checker is resolved before the request-ref provider, following left-to-right
    // argument evaluation.
    return provideHeaderInterceptor(module, appVersionCheckerProvider.get(), userRequestRefProvider.get());
  }

  public static ApplicationModule_ProvideHeaderInterceptorFactory create(ApplicationModule module,
      Provider<AppVersionChecker> appVersionCheckerProvider,
      Provider<UserRequestRefProvider> userRequestRefProvider) {
    return new ApplicationModule_ProvideHeaderInterceptorFactory(module, appVersionCheckerProvider, userRequestRefProvider);
  }

  public static Interceptor provideHeaderInterceptor(ApplicationModule instance,
      AppVersionChecker checker, UserRequestRefProvider userRequestRefProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(checker, userRequestRefProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
