/*
 * Creates StationImageProvider instances for Dagger from two providers, one for the Context and
 * one for the StringFormatter. Each get() call fetches both dependencies again and constructs a
 * new StationImageProvider, so any single-instance behaviour implied by the class's Singleton
 * annotation must come from a caller that keeps the result.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;

import javax.inject.Provider;

public final class StationImageProvider_Factory implements Factory<StationImageProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<StringFormatter> formatterProvider;

  public StationImageProvider_Factory(Provider<Context> contextProvider,
      Provider<StringFormatter> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  public static StationImageProvider_Factory create(Provider<Context> contextProvider,
      Provider<StringFormatter> formatterProvider) {
    return new StationImageProvider_Factory(contextProvider, formatterProvider);
  }

  public StationImageProvider newInstance() {
    return new StationImageProvider(contextProvider.get(), formatterProvider.get());
  }

  @Override
  public StationImageProvider get() {
    return newInstance();
  }
}
