/*
 * Supplies a ZoomLevelTypeManager that ActivityModule builds from an AppCompatActivity. get() asks
 * the activity provider on every call and hands the activity to the static method, which calls the
 * module and rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideZoomLevelByTripPointsTypeProviderFactory implements Factory<ZoomLevelTypeManager> {
  private ActivityModule module;

  private Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideZoomLevelByTripPointsTypeProviderFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Fails with NullPointerException carrying the message below when the module returns null; the
   * activity argument is passed through without any check.
   */
  public static ZoomLevelTypeManager provideZoomLevelTypeManager(ActivityModule instance, AppCompatActivity appCompatActivity) {
    return Preconditions.checkNotNull(instance.provideZoomLevelTypeManager(appCompatActivity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ZoomLevelTypeManager get() {
    return provideZoomLevelTypeManager(module, activityProvider.get());
  }
}
