/*
 * Supplies the AlertDataFactory that ApplicationModule builds without arguments. Each get() goes
 * through the static method, which calls the module and checks the result for null; create() only
 * wraps the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.alert.data.AlertDataFactory;

public final class ApplicationModule_ProvideAlertDataFactoryFactory implements Factory<AlertDataFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAlertDataFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AlertDataFactory get() {
    return provideAlertDataFactory(module);
  }

  public static ApplicationModule_ProvideAlertDataFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAlertDataFactoryFactory(module);
  }

  /**
   * Fails with NullPointerException and the message below when the module returns null, instead of
   * handing a null on.
   */
  public static AlertDataFactory provideAlertDataFactory(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideAlertDataFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
