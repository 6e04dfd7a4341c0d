/*
 * Supplies a String from ApplicationModule.provideApplicationBaseWebUrlWithPrefix with no inputs.
 * Each get() asks the module again through the static method, which refuses a null value.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationBaseWebUrlWithPrefixFactory implements Factory<String> {
  private ApplicationModule module;

  public ApplicationModule_ProvideApplicationBaseWebUrlWithPrefixFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * A null string from the module causes a NullPointerException with the message below, so
   * consumers never receive a null URL.
   */
  public static String provideApplicationBaseWebUrlWithPrefix(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationBaseWebUrlWithPrefix(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideApplicationBaseWebUrlWithPrefix(module);
  }
}
