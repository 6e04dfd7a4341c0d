/*
 * Assembles a UserRepository by passing four collaborators to
 * ApplicationModule.provideUserRepository: a UserDataReader, a UserDataWriter, a UserTranslator
 * and a DatabaseHelper. Each get() fetches all four from their providers in that order and calls
 * the module once, so every call goes through the module again. The reader and writer types here
 * are the ones the user data reader and writer factories of this package build from a DaoFactory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.accessor.UserDataReader;
import fr.ixsator.product.data.database.accessor.UserDataWriter;
import fr.ixsator.product.data.translator.UserTranslator;
import fr.ixsator.product.domain.repository.UserRepository;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserDataReader> userDataReaderProvider;

  private final Provider<UserDataWriter> userDataWriterProvider;

  private final Provider<UserTranslator> userTranslatorProvider;

  /**
   * Supplies the DatabaseHelper, the only input here that is not a user reader, writer or
   * translator.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module,
      Provider<UserDataReader> userDataReaderProvider,
      Provider<UserDataWriter> userDataWriterProvider,
      Provider<UserTranslator> userTranslatorProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.userDataReaderProvider = userDataReaderProvider;
    this.userDataWriterProvider = userDataWriterProvider;
    this.userTranslatorProvider = userTranslatorProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static ApplicationModule_ProvideUserRepositoryFactory create(ApplicationModule module,
      Provider<UserDataReader> userDataReaderProvider,
      Provider<UserDataWriter> userDataWriterProvider,
      Provider<UserTranslator> userTranslatorProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataReaderProvider, userDataWriterProvider, userTranslatorProvider, databaseHelperProvider);
  }

  /**
   * Static helper that takes the four collaborators ready-made. The module's result goes through
   * checkNotNull, so a null repository throws NullPointerException with this message.
   */
  public static UserRepository provideUserRepository(ApplicationModule instance, UserDataReader userDataReader, UserDataWriter userDataWriter, UserTranslator userTranslator, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideUserRepository(userDataReader, userDataWriter, userTranslator, databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserRepository get() {
    // Arguments are evaluated left to right: reader, writer, translator, then database helper,
    // with one provider call each.
    return provideUserRepository(module, this.userDataReaderProvider.get(), this.userDataWriterProvider.get(), this.userTranslatorProvider.get(), this.databaseHelperProvider.get());
  }
}
