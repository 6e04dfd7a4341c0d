/*
 * Produces an ActivityVisualStateController by taking a DialogBoxFactory from its provider on each
 * get() and passing it to the module, which must not return null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.ActivityVisualStateController;
import fr.ixsator.product.presentation.infrastructure.dialog.DialogBoxFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideBaseActivityVisualStateControllerFactory implements Factory<ActivityVisualStateController> {
  private ActivityModule module;

  /**
   * Resolved lazily: the DialogBoxFactory is fetched only when get() runs, once per call, so
   * whether callers share one dialog factory depends on how this provider is bound.
   */
  private Provider<DialogBoxFactory> dialogBoxFactoryProvider;

  public ActivityModule_ProvideBaseActivityVisualStateControllerFactory(ActivityModule module,
      Provider<DialogBoxFactory> dialogBoxFactoryProvider) {
    this.module = module;
    this.dialogBoxFactoryProvider = dialogBoxFactoryProvider;
  }

  public static ActivityVisualStateController provideBaseActivityVisualStateController(
      ActivityModule instance, DialogBoxFactory dialogBoxFactory) {
    return Preconditions.checkNotNull(instance.provideBaseActivityVisualStateController(dialogBoxFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityVisualStateController get() {
    return provideBaseActivityVisualStateController(module, this.dialogBoxFactoryProvider.get());
  }
}
