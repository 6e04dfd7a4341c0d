/*
 * Supplies a MessagingIdTranslator from ApplicationModule.provideMessagingIdTranslator, which
 * takes no dependencies. The factory only stores the module and forwards each get() to it.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.translator.MessagingIdTranslator;

public final class ApplicationModule_ProvideMessagingIdTranslatorFactory implements Factory<MessagingIdTranslator> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMessagingIdTranslatorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MessagingIdTranslator get() {
    return proxyProvideMessagingIdTranslator(module);
  }

  public static ApplicationModule_ProvideMessagingIdTranslatorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMessagingIdTranslatorFactory(module);
  }

  public static MessagingIdTranslator proxyProvideMessagingIdTranslator(ApplicationModule instance) {
    // A null translator from the module becomes a NullPointerException with this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.provideMessagingIdTranslator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
