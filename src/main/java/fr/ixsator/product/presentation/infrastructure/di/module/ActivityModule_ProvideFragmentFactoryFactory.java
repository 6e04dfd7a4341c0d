/*
 * Supplies a FragmentFactory by resolving a FragmentVisualStateController from its provider and
 * handing it to ActivityModule.provideFragmentFactory; a null result throws NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.FragmentVisualStateController;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentFactoryFactory implements Factory<FragmentFactory> {
  private ActivityModule module;

  private Provider<FragmentVisualStateController> fragmentVisualStateControllerProvider;

  public ActivityModule_ProvideFragmentFactoryFactory(ActivityModule module,
      Provider<FragmentVisualStateController> fragmentVisualStateControllerProvider) {
    this.module = module;
    this.fragmentVisualStateControllerProvider = fragmentVisualStateControllerProvider;
  }

  @Override
  public FragmentFactory get() {
    // Each call resolves the controller provider again and calls the module again; nothing is
    // cached in this class.
    return Preconditions.checkNotNull(
        module.provideFragmentFactory(fragmentVisualStateControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path for a caller already holding the controller; the module's result must still be
   * non-null or NullPointerException is thrown.
   */
  public static FragmentFactory provideFragmentFactory(
      ActivityModule instance, FragmentVisualStateController fragmentVisualStateController) {
    return Preconditions.checkNotNull(
        instance.provideFragmentFactory(fragmentVisualStateController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
