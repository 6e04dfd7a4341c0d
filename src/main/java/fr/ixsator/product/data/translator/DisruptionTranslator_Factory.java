/*
 * Creates DisruptionTranslator instances for dependency injection. Each get() call takes a fresh
 * value from each of the three providers, in constructor order, and builds a new translator.
 * create only wraps the providers, so no translator is built until get() is called.
 */
package fr.ixsator.product.data.translator;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;

import javax.inject.Provider;

public final class DisruptionTranslator_Factory implements Factory<DisruptionTranslator> {
  private final Provider<DateTimeManager> dateTimeManagerProvider;

  private final Provider<ColorTranslator> colorTranslatorProvider;

  private final Provider<Context> contextProvider;

  public DisruptionTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<ColorTranslator> colorTranslatorProvider, Provider<Context> contextProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.colorTranslatorProvider = colorTranslatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisruptionTranslator get() {
    return new DisruptionTranslator(dateTimeManagerProvider.get(), colorTranslatorProvider.get(), contextProvider.get());
  }

  public static DisruptionTranslator_Factory create(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<ColorTranslator> colorTranslatorProvider, Provider<Context> contextProvider) {
    return new DisruptionTranslator_Factory(dateTimeManagerProvider, colorTranslatorProvider, contextProvider);
  }
}
