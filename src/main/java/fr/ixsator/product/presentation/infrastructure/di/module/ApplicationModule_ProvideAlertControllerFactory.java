/*
 * Supplies the AlertController that ApplicationModule builds with no inputs. create() wraps a
 * module, and each get() delegates to the static method, which calls the module and null-checks
 * the controller.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.controller.AlertController;

public final class ApplicationModule_ProvideAlertControllerFactory implements Factory<AlertController> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAlertControllerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AlertController get() {
    return provideAlertController(module);
  }

  public static ApplicationModule_ProvideAlertControllerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAlertControllerFactory(module);
  }

  /**
   * A null controller from the module raises NullPointerException with the message below, so
   * consumers can rely on a non-null value.
   */
  public static AlertController provideAlertController(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideAlertController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
