/*
 * Supplies an ApplicationSettingsRepository to Dagger by combining three dependencies: a reader, a
 * writer and a translator, each fetched from its own Provider. get() resolves all three in reader,
 * writer, translator order, because Java evaluates arguments left to right, and passes them to
 * ApplicationModule.provideApplicationSettingsRepository. The static provide method does the same
 * work for a caller that already holds the three objects. No result is stored, so each get()
 * builds through the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsReader;
import fr.ixsator.product.data.database.accessor.ApplicationSettingsWriter;
import fr.ixsator.product.data.translator.ApplicationSettingsTranslator;
import fr.ixsator.product.domain.repository.ApplicationSettingsRepository;
import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationSettingsRepositoryFactory implements Factory<ApplicationSettingsRepository> {
  private final ApplicationModule module;

  private final Provider<ApplicationSettingsReader> applicationSettingsReaderProvider;

  private final Provider<ApplicationSettingsWriter> applicationSettingsWriterProvider;

  private final Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider;

  /**
   * Stores the providers without calling them. The dependencies are resolved only later, inside
   * get(), so building this factory does not create a reader, writer or translator.
   */
  public ApplicationModule_ProvideApplicationSettingsRepositoryFactory(ApplicationModule module,
      Provider<ApplicationSettingsReader> applicationSettingsReaderProvider,
      Provider<ApplicationSettingsWriter> applicationSettingsWriterProvider,
      Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider) {
    this.module = module;
    this.applicationSettingsReaderProvider = applicationSettingsReaderProvider;
    this.applicationSettingsWriterProvider = applicationSettingsWriterProvider;
    this.applicationSettingsTranslatorProvider = applicationSettingsTranslatorProvider;
  }

  public static ApplicationModule_ProvideApplicationSettingsRepositoryFactory create(ApplicationModule module,
      Provider<ApplicationSettingsReader> applicationSettingsReaderProvider,
      Provider<ApplicationSettingsWriter> applicationSettingsWriterProvider,
      Provider<ApplicationSettingsTranslator> applicationSettingsTranslatorProvider) {
    return new ApplicationModule_ProvideApplicationSettingsRepositoryFactory(module, applicationSettingsReaderProvider, applicationSettingsWriterProvider, applicationSettingsTranslatorProvider);
  }

  public static ApplicationSettingsRepository provideApplicationSettingsRepository(ApplicationModule instance, ApplicationSettingsReader applicationSettingsReader, ApplicationSettingsWriter applicationSettingsWriter, ApplicationSettingsTranslator applicationSettingsTranslator) {
    // A null return from the module method is turned into a NullPointerException carrying this
    // message rather than being passed on.
    return Preconditions.checkNotNull(instance.provideApplicationSettingsRepository(applicationSettingsReader, applicationSettingsWriter, applicationSettingsTranslator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApplicationSettingsRepository get() {
    // Each provider's get() is called once per call here; whether that yields a shared or a new
    // instance is up to the provider.
    return provideApplicationSettingsRepository(module, this.applicationSettingsReaderProvider.get(), this.applicationSettingsWriterProvider.get(), this.applicationSettingsTranslatorProvider.get());
  }
}
