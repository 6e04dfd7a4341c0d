/*
 * Creates StringProvider instances for Dagger. Each get() call passes the Context from its
 * provider to newInstance, which constructs and returns a new StringProvider, with nothing kept
 * between calls.
 */
package fr.ixsator.product.presentation.infrastructure.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringProvider_Factory implements Factory<StringProvider> {
  private final Provider<Context> provider;

  public StringProvider_Factory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static StringProvider_Factory create(Provider<Context> provider) {
    return new StringProvider_Factory(provider);
  }

  public StringProvider newInstance() {
    return new StringProvider(provider.get());
  }

  @Override
  public StringProvider get() {
    return newInstance();
  }
}
