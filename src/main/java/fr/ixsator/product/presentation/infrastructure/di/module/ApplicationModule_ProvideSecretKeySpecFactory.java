/*
 * Turns a SpecFactoryStrategy into a java.security.Key via ApplicationModule.provideSecretKeySpec.
 * It resolves the strategy from its provider each time get runs and refuses a null key with a
 * NullPointerException.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.controller.SpecFactoryStrategy;
import java.security.Key;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSecretKeySpecFactory implements Factory<Key> {
  private final ApplicationModule module;

  /**
   * Consulted on every get call rather than once at construction, so the strategy is resolved
   * lazily, only when a key is actually requested.
   */
  private final Provider<SpecFactoryStrategy> secretKeySpecFactoryProvider;

  public ApplicationModule_ProvideSecretKeySpecFactory(ApplicationModule module,
      Provider<SpecFactoryStrategy> secretKeySpecFactoryProvider) {
    this.module = module;
    this.secretKeySpecFactoryProvider = secretKeySpecFactoryProvider;
  }

  public static ApplicationModule_ProvideSecretKeySpecFactory create(ApplicationModule module,
      Provider<SpecFactoryStrategy> secretKeySpecFactoryProvider) {
    return new ApplicationModule_ProvideSecretKeySpecFactory(module, secretKeySpecFactoryProvider);
  }

  public static Key provideSecretKeySpec(ApplicationModule instance, SpecFactoryStrategy secretKeySpecFactory) {
    return Preconditions.checkNotNull(instance.provideSecretKeySpec(secretKeySpecFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Key get() {
    return provideSecretKeySpec(module, this.secretKeySpecFactoryProvider.get());
  }
}
