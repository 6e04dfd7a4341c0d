/*
 * Supplies TableOperations from ApplicationModule.provideTableOperations, which needs no other
 * dependencies. Each get() calls the module again and rejects null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.TableOperations;

public final class ApplicationModule_ProvideOrmliteTableOperationFactory implements Factory<TableOperations> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideOrmliteTableOperationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TableOperations get() {
    return proxyProvideOrmliteTableOperation(module);
  }

  public static ApplicationModule_ProvideOrmliteTableOperationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideOrmliteTableOperationFactory(module);
  }

  public static TableOperations proxyProvideOrmliteTableOperation(ApplicationModule instance) {
    // The value comes from provideTableOperations. A null from it raises a NullPointerException
    // with this message instead of reaching the database code.
    return Preconditions.checkNotNull(instance.provideTableOperations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
