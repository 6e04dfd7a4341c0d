/*
 * Supplies PermissionsController by passing an AppCompatActivity to
 * ActivityModule.providePermissionsController. get goes through provide, which reads the activity
 * Provider at call time, so the controller receives whatever activity that Provider returns at
 * that moment.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.permissions.PermissionsController;

import javax.inject.Provider;

public final class ActivityModule_ProvidePermissionsControllerFactory implements Factory<PermissionsController> {
  private final ActivityModule module;
  /**
   * Held as a Provider rather than as an activity, so the activity is looked up only when a
   * controller is requested.
   */
  private final Provider<AppCompatActivity> activity;
  
  public ActivityModule_ProvidePermissionsControllerFactory(ActivityModule module, Provider<AppCompatActivity> activity) {
    this.module = module;
    this.activity = activity;
  }
  
  public static ActivityModule_ProvidePermissionsControllerFactory create(ActivityModule module,
      Provider<AppCompatActivity> activity) {
    return new ActivityModule_ProvidePermissionsControllerFactory(module, activity);
  }
  
  public static PermissionsController proxyProvidePermissionsController(ActivityModule instance,
      AppCompatActivity activity) {
    // A null controller from the module throws here instead of reaching the code that asked for
    // it.
    return Preconditions.checkNotNull(instance.providePermissionsController(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public PermissionsController provide() {
    return proxyProvidePermissionsController(module, activity.get());
  }
  
  @Override
  public PermissionsController get() {
    return provide();
  }
}
