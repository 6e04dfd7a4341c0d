/*
 * Wraps ActivityModule.provideViewModelStackManager as a Dagger Factory with no dependencies.
 * get() delegates to the static method, which asks the module for a manager and rejects null with
 * a NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;
import javax.inject.Provider;

public final class ActivityModule_ProvideViewModelStackManagerFactory implements Factory<ViewModelStackManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideViewModelStackManagerFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideViewModelStackManagerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideViewModelStackManagerFactory(module);
  }

  public static ViewModelStackManager provideViewModelStackManager(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideViewModelStackManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelStackManager get() {
    // No caching here: each get() is a fresh call into the module, so reuse of a manager is
    // decided by the module method alone.
    return provideViewModelStackManager(module);
  }
}
