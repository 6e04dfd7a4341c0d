/*
 * Yields an OkHttp Interceptor built by ApplicationModule.provideUserApiRequestInterceptor from an
 * AuthenticationController and a UserApiHeader. The binding type is the plain okhttp3.Interceptor,
 * the same type that five separate providers feed into the user Retrofit API factory. Which slot
 * this interceptor fills there therefore depends on how the wiring picks among them, not on its
 * type.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.http.retrofit.UserApiHeader;
import fr.ixsator.product.domain.infrastructure.controller.AuthenticationController;
import okhttp3.Interceptor;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserApiRequestInterceptorFactory implements Factory<Interceptor> {
  private final ApplicationModule module;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<UserApiHeader> userApiHeaderProvider;

  public ApplicationModule_ProvideUserApiRequestInterceptorFactory(ApplicationModule module,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<UserApiHeader> userApiHeaderProvider) {
    this.module = module;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.userApiHeaderProvider = userApiHeaderProvider;
  }

  public static ApplicationModule_ProvideUserApiRequestInterceptorFactory create(ApplicationModule module,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<UserApiHeader> userApiHeaderProvider) {
    return new ApplicationModule_ProvideUserApiRequestInterceptorFactory(module, authenticationControllerProvider, userApiHeaderProvider);
  }

  /**
   * Non-null is enforced here: a null Interceptor from the module throws NullPointerException with
   * this message.
   */
  public static Interceptor provideUserApiRequestInterceptor(ApplicationModule instance, AuthenticationController authenticationController, UserApiHeader userApiHeader) {
    return Preconditions.checkNotNull(instance.provideUserApiRequestInterceptor(authenticationController, userApiHeader), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Interceptor get() {
    // The authentication controller provider is read first and the header provider second, and
    // each get() results in a new call to the module.
    return provideUserApiRequestInterceptor(module, this.authenticationControllerProvider.get(), this.userApiHeaderProvider.get());
  }
}
