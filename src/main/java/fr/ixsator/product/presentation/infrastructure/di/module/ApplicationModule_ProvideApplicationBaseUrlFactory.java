/*
 * Supplies a String from ApplicationModule.provideApplicationBaseUrl with no inputs. get() goes
 * through the static method, which rejects a null string.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationBaseUrlFactory implements Factory<String> {
  private ApplicationModule module;

  public ApplicationModule_ProvideApplicationBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * A null URL from the module raises NullPointerException with the message below, so injected
   * URLs are never null.
   */
  public static String provideApplicationBaseUrl(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideApplicationBaseUrl(module);
  }
}
