/*
 * Derives a String from a Key and a MessageDigest through ApplicationModule.provideSecretKey. Each
 * input comes from its own provider, which get queries on every call. The Key is fetched first and
 * the digest second, because Java evaluates arguments left to right. A null from the module method
 * ends in a NullPointerException rather than a null value.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.security.Key;
import java.security.MessageDigest;
import javax.inject.Provider;

public final class ApplicationModule_ProvideSecretKeyFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Key> secretKeySpecProvider;

  private final Provider<MessageDigest> messageDigestProvider;

  public ApplicationModule_ProvideSecretKeyFactory(ApplicationModule module,
      Provider<Key> secretKeySpecProvider,
      Provider<MessageDigest> messageDigestProvider) {
    this.module = module;
    this.secretKeySpecProvider = secretKeySpecProvider;
    this.messageDigestProvider = messageDigestProvider;
  }

  public static ApplicationModule_ProvideSecretKeyFactory create(ApplicationModule module,
      Provider<Key> secretKeySpecProvider,
      Provider<MessageDigest> messageDigestProvider) {
    return new ApplicationModule_ProvideSecretKeyFactory(module, secretKeySpecProvider, messageDigestProvider);
  }

  /**
   * Static form for a caller that already holds the Key and the MessageDigest; it does no caching,
   * so each call reaches the module method again.
   */
  public static String provideSecretKey(ApplicationModule instance, Key secretKeySpec, MessageDigest messageDigest) {
    return Preconditions.checkNotNull(instance.provideSecretKey(secretKeySpec, messageDigest), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideSecretKey(module, this.secretKeySpecProvider.get(), this.messageDigestProvider.get());
  }
}
