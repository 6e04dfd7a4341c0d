/*
 * Supplies the MessagingRegistrationRepository by passing a MessagingIdDataReader, a
 * MessagingIdDataWriter and a MessagingIdTranslator to
 * ApplicationModule.provideMessagingRegistrationRepository. All three dependencies are held as
 * Providers and are resolved on every get() call, in the order reader, writer, translator. The
 * module's return value must be non-null, or a NullPointerException is thrown.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.accessor.MessagingIdDataReader;
import fr.ixsator.product.data.database.accessor.MessagingIdDataWriter;
import fr.ixsator.product.data.translator.MessagingIdTranslator;
import fr.ixsator.product.domain.repository.MessagingRegistrationRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMessagingRegistrationRepositoryFactory implements Factory<MessagingRegistrationRepository> {
  private final ApplicationModule module;
  /**
   * The reader and writer arrive through separate providers. Nothing here ties them to one shared
   * source, so any sharing between them is decided where these providers are built.
   */
  private final Provider<MessagingIdDataReader> messagingIdDataReaderProvider;
  private final Provider<MessagingIdDataWriter> messagingIdDataWriterProvider;
  private final Provider<MessagingIdTranslator> messagingIdTranslatorProvider;

  public ApplicationModule_ProvideMessagingRegistrationRepositoryFactory(ApplicationModule module,
      Provider<MessagingIdDataReader> messagingIdDataReaderProvider,
      Provider<MessagingIdDataWriter> messagingIdDataWriterProvider,
      Provider<MessagingIdTranslator> messagingIdTranslatorProvider) {
    this.module = module;
    this.messagingIdDataReaderProvider = messagingIdDataReaderProvider;
    this.messagingIdDataWriterProvider = messagingIdDataWriterProvider;
    this.messagingIdTranslatorProvider = messagingIdTranslatorProvider;
  }

  @Override
  public MessagingRegistrationRepository get() {
    // Arguments are evaluated left to right. If the writer provider fails, the reader has already
    // been resolved but the translator has not, and no repository is built.
    return proxyProvideMessagingRegistrationRepository(module, messagingIdDataReaderProvider.get(), messagingIdDataWriterProvider.get(), messagingIdTranslatorProvider.get());
  }

  public static ApplicationModule_ProvideMessagingRegistrationRepositoryFactory create(ApplicationModule module,
      Provider<MessagingIdDataReader> messagingIdDataReaderProvider,
      Provider<MessagingIdDataWriter> messagingIdDataWriterProvider,
      Provider<MessagingIdTranslator> messagingIdTranslatorProvider) {
    return new ApplicationModule_ProvideMessagingRegistrationRepositoryFactory(module, messagingIdDataReaderProvider, messagingIdDataWriterProvider, messagingIdTranslatorProvider);
  }

  /**
   * Static path for dependencies that are already resolved, applying the same non-null rule. Its
   * order of reader, writer, translator matches the parameters of the module method.
   */
  public static MessagingRegistrationRepository proxyProvideMessagingRegistrationRepository(
      ApplicationModule instance, MessagingIdDataReader messagingIdDataReader,
      MessagingIdDataWriter messagingIdDataWriter, MessagingIdTranslator translator) {
    return Preconditions.checkNotNull(instance.provideMessagingRegistrationRepository(messagingIdDataReader, messagingIdDataWriter, translator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
