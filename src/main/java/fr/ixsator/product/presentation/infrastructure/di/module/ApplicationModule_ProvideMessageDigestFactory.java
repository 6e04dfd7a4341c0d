/*
 * Supplies a java.security.MessageDigest from ApplicationModule.provideMessageDigest. Each get()
 * calls the module and rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.MessageDigest;

public final class ApplicationModule_ProvideMessageDigestFactory implements Factory<MessageDigest> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMessageDigestFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MessageDigest get() {
    // A MessageDigest keeps running state between update and digest calls. Whether callers share
    // one instance is therefore decided by the module method, because this factory adds no
    // caching.
    return proxyProvideMessageDigest(module);
  }

  public static ApplicationModule_ProvideMessageDigestFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMessageDigestFactory(module);
  }

  public static MessageDigest proxyProvideMessageDigest(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideMessageDigest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
