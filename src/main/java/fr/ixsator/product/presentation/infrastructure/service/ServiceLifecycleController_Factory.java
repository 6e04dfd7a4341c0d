/*
 * Supplies ServiceLifecycleController to Dagger through one shared, stateless factory instance,
 * and every get() call builds a new controller.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import dagger.internal.Factory;

public final class ServiceLifecycleController_Factory implements Factory<ServiceLifecycleController> {
  private static final ServiceLifecycleController_Factory INSTANCE =
      new ServiceLifecycleController_Factory();

  public static ServiceLifecycleController_Factory create() {
    return INSTANCE;
  }

  public ServiceLifecycleController newInstance() {
    return new ServiceLifecycleController();
  }

  @Override
  public ServiceLifecycleController get() {
    return newInstance();
  }
}
