/*
 * Wraps ActivityModule.provideUserOptionsModelBuilder as a Dagger Factory with no dependencies.
 * get() forwards to the static method, which calls the module and turns a null result into a
 * NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.model.builder.UserOptionsModelBuilder;
import javax.inject.Provider;

public final class ActivityModule_ProvideUserOptionsModelBuilderFactory implements Factory<UserOptionsModelBuilder> {
  private final ActivityModule module;

  public ActivityModule_ProvideUserOptionsModelBuilderFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideUserOptionsModelBuilderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideUserOptionsModelBuilderFactory(module);
  }

  public static UserOptionsModelBuilder provideUserOptionsModelBuilder(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideUserOptionsModelBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserOptionsModelBuilder get() {
    // Calls into the module on every get(), so whether builders are reused depends only on what
    // the module method returns.
    return provideUserOptionsModelBuilder(module);
  }
}
