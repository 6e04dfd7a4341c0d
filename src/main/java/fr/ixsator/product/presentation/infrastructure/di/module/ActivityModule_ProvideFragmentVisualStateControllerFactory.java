/*
 * Supplies a FragmentVisualStateController built by ActivityModule from the activity that
 * activityProvider returns, rejecting a null result with NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.FragmentVisualStateController;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentVisualStateControllerFactory
    implements Factory<FragmentVisualStateController> {
  private ActivityModule module;

  private Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideFragmentVisualStateControllerFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentVisualStateController get() {
    // The activity is read from its provider on every get(), so the controller is built against
    // whatever activity the provider yields at that moment.
    return Preconditions.checkNotNull(
        module.provideFragmentVisualStateController(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static path taking an activity directly; the same non-null rule applies to the module's
   * result.
   */
  public static FragmentVisualStateController provideFragmentVisualStateController(
      ActivityModule instance, AppCompatActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideFragmentVisualStateController(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
