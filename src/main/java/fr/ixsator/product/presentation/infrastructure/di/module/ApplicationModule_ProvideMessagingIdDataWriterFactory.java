/*
 * Supplies a MessagingIdDataWriter that ApplicationModule.provideMessagingIdDataWriter creates
 * from a DaoFactory. Each get() resolves the DaoFactory provider afresh, forwards it to the module
 * and throws a NullPointerException if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingIdDataWriterFactory implements Factory<MessagingIdDataWriter> {
  private final ApplicationModule module;
  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideMessagingIdDataWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public MessagingIdDataWriter get() {
    // No instance is retained, so every call leads to a new provider lookup and a new module
    // invocation.
    return proxyProvideMessagingIdDataWriter(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideMessagingIdDataWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideMessagingIdDataWriterFactory(module, daoFactoryProvider);
  }

  /**
   * Static route for callers that already have a DaoFactory; it enforces the same null rule as
   * get().
   */
  public static MessagingIdDataWriter proxyProvideMessagingIdDataWriter(ApplicationModule instance,
      DaoFactory daoFactory) {
    return Preconditions.checkNotNull(instance.provideMessagingIdDataWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
