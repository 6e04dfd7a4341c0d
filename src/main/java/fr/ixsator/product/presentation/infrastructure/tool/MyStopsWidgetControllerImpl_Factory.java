/*
 * Supplies MyStopsWidgetControllerImpl objects. create always returns one shared factory, and each
 * get builds a new controller with the no-argument constructor.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import dagger.internal.Factory;

public final class MyStopsWidgetControllerImpl_Factory implements Factory<MyStopsWidgetControllerImpl> {
  private static final MyStopsWidgetControllerImpl_Factory INSTANCE = new MyStopsWidgetControllerImpl_Factory();

  @Override
  public MyStopsWidgetControllerImpl get() {
    return createInstance();
  }

  public static MyStopsWidgetControllerImpl_Factory create() {
    return INSTANCE;
  }

  public MyStopsWidgetControllerImpl createInstance() {
    return new MyStopsWidgetControllerImpl();
  }
}
