/*
 * Exposes the activity held by an ActivityModule as a Dagger Factory: each get() call asks the
 * module again through the static activity method, with no caching in this class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  public ActivityModule_ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ActivityFactory create(ActivityModule module) {
    return new ActivityModule_ActivityFactory(module);
  }

  public static AppCompatActivity activity(ActivityModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a missing activity fails at lookup rather than later.
    return Preconditions.checkNotNull(instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppCompatActivity get() {
    return activity(module);
  }
}
