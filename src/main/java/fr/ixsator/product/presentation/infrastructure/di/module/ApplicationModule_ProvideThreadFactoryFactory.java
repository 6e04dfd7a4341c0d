/*
 * Supplies a java.util.concurrent.ThreadFactory by calling ApplicationModule.provideThreadFactory.
 * That method takes no dependencies, so the factory holds only the module, and each get() reaches
 * the module afresh with nothing cached here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ThreadFactory;
import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadFactoryFactory implements Factory<ThreadFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideThreadFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideThreadFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideThreadFactoryFactory(module);
  }

  public static ThreadFactory provideThreadFactory(ApplicationModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideThreadFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ThreadFactory get() {
    return provideThreadFactory(module);
  }
}
