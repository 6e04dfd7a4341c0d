/*
 * Provides a DisruptionDetailsPresenter that the module builds without any injected dependencies;
 * get() forwards to the static helper, and create is a static shortcut for the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;

public final class ActivityModule_ProvideDisruptionDetailPresenterFactory implements Factory<DisruptionDetailsPresenter> {
  private final ActivityModule module;

  public ActivityModule_ProvideDisruptionDetailPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideDisruptionDetailPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDisruptionDetailPresenterFactory(module);
  }

  public static DisruptionDetailsPresenter provideDisruptionDetailsPresenter(ActivityModule instance) {
    // The helper's name ends in Details, but it calls the module's
    // provideDisruptionDetailPresenter; if either side is renamed, this call must be changed to
    // match.
    return Preconditions.checkNotNull(instance.provideDisruptionDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DisruptionDetailsPresenter get() {
    return provideDisruptionDetailsPresenter(module);
  }
}
