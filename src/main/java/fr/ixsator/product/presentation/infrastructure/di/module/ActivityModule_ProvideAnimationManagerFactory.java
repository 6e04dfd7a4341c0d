package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;

public final class ActivityModule_ProvideAnimationManagerFactory implements Factory<AnimationManager> {
  private ActivityModule module;

  public ActivityModule_ProvideAnimationManagerFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Wraps provideAnimationManager so that a null return surfaces as NullPointerException with a
   * descriptive message.
   */
  public static AnimationManager provideAnimationManager(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideAnimationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnimationManager get() {
    return provideAnimationManager(module);
  }
}
