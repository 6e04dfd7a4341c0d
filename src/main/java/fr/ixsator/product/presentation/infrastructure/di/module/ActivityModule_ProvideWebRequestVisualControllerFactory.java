/*
 * Adapts ActivityModule.provideWebRequestVisualController to Dagger's Factory interface, with one
 * dependency, a Navigator. Each get() resolves the Navigator Provider at call time and passes it
 * with the module to the static method. It returns the controller the module built, or throws a
 * NullPointerException if that is null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import javax.inject.Provider;

public final class ActivityModule_ProvideWebRequestVisualControllerFactory implements Factory<WebRequestVisualController> {
  private final ActivityModule module;

  private final Provider<Navigator> navigatorProvider;

  public ActivityModule_ProvideWebRequestVisualControllerFactory(ActivityModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  public static ActivityModule_ProvideWebRequestVisualControllerFactory create(ActivityModule module,
      Provider<Navigator> navigatorProvider) {
    return new ActivityModule_ProvideWebRequestVisualControllerFactory(module, navigatorProvider);
  }

  public static WebRequestVisualController provideWebRequestVisualController(ActivityModule instance, Navigator navigator) {
    return Preconditions.checkNotNull(instance.provideWebRequestVisualController(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WebRequestVisualController get() {
    // The Navigator is fetched per call, not at construction, so this factory can exist before any
    // Navigator can be built.
    return provideWebRequestVisualController(module, this.navigatorProvider.get());
  }
}
