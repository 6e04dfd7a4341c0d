/*
 * Binds the MyStopsWidgetController type by handing a MyStopsWidgetControllerImpl to
 * ApplicationModule.provideMyStopsWidgetController. The implementation is obtained from its
 * provider on each get(), and the module's result is checked against null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetController;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetControllerImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMyStopsWidgetControllerFactory implements Factory<MyStopsWidgetController> {
  private ApplicationModule module;

  /**
   * Depends on the concrete Impl type, so the implementation is itself supplied through injection
   * while this factory hands out only the MyStopsWidgetController type.
   */
  private Provider<MyStopsWidgetControllerImpl> myStopsWidgetControllerImplProvider;

  public ApplicationModule_ProvideMyStopsWidgetControllerFactory(ApplicationModule module,
      Provider<MyStopsWidgetControllerImpl> myStopsWidgetControllerImplProvider) {
    this.module = module;
    this.myStopsWidgetControllerImplProvider = myStopsWidgetControllerImplProvider;
  }

  @Override
  public MyStopsWidgetController get() {
    return proxyProvideMyStopsWidgetController(module, myStopsWidgetControllerImplProvider.get());
  }

  /**
   * Static form for an Impl that is already resolved, with the same NullPointerException on a null
   * module result.
   */
  public static MyStopsWidgetController proxyProvideMyStopsWidgetController(ApplicationModule instance, MyStopsWidgetControllerImpl myWidgetController) {
    return Preconditions.checkNotNull(instance.provideMyStopsWidgetController(myWidgetController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
