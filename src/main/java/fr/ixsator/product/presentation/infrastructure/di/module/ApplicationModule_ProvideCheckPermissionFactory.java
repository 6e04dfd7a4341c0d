/*
 * Supplies the CheckPermission object by calling ApplicationModule.provideCheckPermission on each
 * get(), with no inputs and no caching in this class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.domain.infrastructure.permission.CheckPermission;
import javax.inject.Provider;

public final class ApplicationModule_ProvideCheckPermissionFactory implements Factory<CheckPermission> {
  private final ApplicationModule module;

  /**
   * The module is kept without a null check, so a null module fails only when get() runs.
   */
  public ApplicationModule_ProvideCheckPermissionFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideCheckPermissionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCheckPermissionFactory(module);
  }

  /**
   * A null from the module is rejected with a NullPointerException instead of being passed to
   * whatever injects CheckPermission.
   */
  public static CheckPermission provideCheckPermission(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckPermission(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CheckPermission get() {
    return provideCheckPermission(module);
  }
}
