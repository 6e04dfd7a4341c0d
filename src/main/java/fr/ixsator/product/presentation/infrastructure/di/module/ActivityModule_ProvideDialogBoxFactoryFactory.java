/*
 * Supplies the module's DialogBoxFactory, the type the visual-state controller factory takes as
 * input. Each get() asks the module again, and a null result throws a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;

public final class ActivityModule_ProvideDialogBoxFactoryFactory implements Factory<DialogBoxFactory> {
  private ActivityModule module;

  public ActivityModule_ProvideDialogBoxFactoryFactory(ActivityModule module) {
    this.module = module;
  }

  public static DialogBoxFactory provideDialogBoxFactory(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideDialogBoxFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DialogBoxFactory get() {
    return provideDialogBoxFactory(module);
  }
}
