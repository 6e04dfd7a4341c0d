/*
 * Supplies an ApplicationSettingsWriter to Dagger, in the same way as the reader factory. get()
 * obtains a DaoFactory from its provider, passes it to
 * ApplicationModule.provideApplicationSettingsWriter and returns the checked result. Nothing is
 * cached in this class.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSettingsWriterFactory implements Factory<ApplicationSettingsWriter> {
  private final ApplicationModule module;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideApplicationSettingsWriterFactory(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  public static ApplicationModule_ProvideApplicationSettingsWriterFactory create(ApplicationModule module,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideApplicationSettingsWriterFactory(module, daoFactoryProvider);
  }

  public static ApplicationSettingsWriter provideApplicationSettingsWriter(ApplicationModule instance, DaoFactory daoFactory) {
    // If the module method yields null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideApplicationSettingsWriter(daoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationSettingsWriter get() {
    // The DaoFactory is requested anew from its provider on every call.
    return provideApplicationSettingsWriter(module, this.daoFactoryProvider.get());
  }
}
