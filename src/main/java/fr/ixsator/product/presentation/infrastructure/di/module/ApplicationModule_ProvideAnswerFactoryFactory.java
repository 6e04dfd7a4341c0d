/*
 * Supplies the AnswerFactory that ApplicationModule builds with no inputs. create() wraps a
 * module, and each get() delegates to the static method, which calls the module and null-checks
 * the result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.eventbus.AnswerFactory;

public final class ApplicationModule_ProvideAnswerFactoryFactory implements Factory<AnswerFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAnswerFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnswerFactory get() {
    return provideAnswerFactory(module);
  }

  public static ApplicationModule_ProvideAnswerFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnswerFactoryFactory(module);
  }

  /**
   * If the module returns null, NullPointerException is thrown with the message below instead of a
   * null being injected.
   */
  public static AnswerFactory provideAnswerFactory(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideAnswerFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
